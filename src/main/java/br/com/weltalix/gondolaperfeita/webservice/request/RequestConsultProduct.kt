/*
 * Request body holding a single non-null ean string.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

data class RequestConsultProduct(var ean: String)
