/*
 * Groups one response: a status flag, an info text, inventory locations and modules.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

data class ResponseInventoryStructure(
    var status: Boolean,
    var info: String,
    var inventario: List<ResponseInventory>,
    var modulo: List<ResponseModule>
)
