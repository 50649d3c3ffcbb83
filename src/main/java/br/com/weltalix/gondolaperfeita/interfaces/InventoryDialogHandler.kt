/*
 * Implementers supply confirm with a nullable ean String, plus a parameterless cancel.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface InventoryDialogHandler {
    fun confirm(ean: String?)
    fun cancel()
}
