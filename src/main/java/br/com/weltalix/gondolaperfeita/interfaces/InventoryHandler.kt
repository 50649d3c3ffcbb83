/*
 * Declares ActivitsHandler's three position-taking methods plus parameterless refreshInventory and
 * readBarCode.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface InventoryHandler {

    fun nextHeight(position: String)
    fun nextModule(position: String)
    fun finish(position: String)
    fun refreshInventory()
    fun readBarCode()

}
