/*
 * Request holding only a client, with consulta fixed true.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

data class RequestSearchLastPositionInventory(var cliente: String) {
    /**
     * As a body property, this stays out of equals, hashCode and copy.
     */
    val consulta = true
}
