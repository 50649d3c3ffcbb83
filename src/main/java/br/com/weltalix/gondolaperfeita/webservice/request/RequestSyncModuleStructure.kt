/*
 * Carries client, rua and mod, with consulta and retProduto both fixed true.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

data class RequestSyncModuleStructure(var cliente: String, val rua: String, val mod: String) {
    val consulta = true
    val retProduto = true
}
