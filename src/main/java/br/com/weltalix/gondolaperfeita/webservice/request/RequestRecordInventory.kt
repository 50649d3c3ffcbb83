/*
 * Bundles a client with its inventory list as a request body.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import br.com.weltalix.gondolaperfeita.model.Inventory

data class RequestRecordInventory(var cliente: String, var inventario: List<Inventory>) {
    /**
     * Starts false and cannot be reassigned from outside this class.
     */
    var consulta = false
        private set
}
