/*
 * Reports product-balance lookups and grid-stock saves to observers of one shared Observable,
 * always as an array with the Events constant first. The type of the second element depends on the
 * event, so observers must check element 0 before casting element 1.
 */
package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.model.ConsultProductBalance

import java.util.Observable

object ProductBalanceEvent : Observable() {

    /**
     * Here element 1 is the ConsultProductBalance itself, not a string.
     */
    fun notifyProductFound(consultProduct: ConsultProductBalance) {
        notifyObservers(arrayOf(Events.PRODUCT_FOUND, consultProduct))
    }

    fun notifyProductNotFound(value: String) {
        notifyObservers(arrayOf(Events.PRODUCT_NOT_FOUND, value))
    }

    fun notifyError(message: String) {
        notifyObservers(arrayOf(Events.STATUS_ERROR, message))
    }

    fun notifySuccessSaveGridStock(info: String) {
        notifyObservers(arrayOf(Events.SUCCESS_SAVE_GRID_STOCK_BALANCE, info))
    }

    fun notifyFailedOnSaveGridStock(infoError: String) {
        notifyObservers(arrayOf(Events.ERROR_SAVE_GRID_STOCK_BALANCE, infoError))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
