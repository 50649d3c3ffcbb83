/*
 * Request body holding a cliente string.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

data class RequestConsultaEstruturaGondola (var cliente: String) {
    /**
     * Fixed at true for every instance and kept out of the constructor, so equals and copy ignore
     * it.
     */
    val consulta : Boolean = true
}
