/*
 * Without annotations, JSON keys must match status, info and estrutura exactly.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

data class ResponseModuleStructure (
    var status: Boolean,
    var info: String,
    var estrutura: List<ResponseModule>
)
