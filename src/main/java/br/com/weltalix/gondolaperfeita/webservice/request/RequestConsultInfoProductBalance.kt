/*
 * Request body holding the cliente and ean strings, both non-null.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

data class RequestConsultInfoProductBalance(
    var cliente: String,
    var ean: String
)
