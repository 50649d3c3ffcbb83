/*
 * Publishes inventory results from one shared Observable. Each method sends an array led by an
 * Events constant, most followed by a message string, so observers switch on element 0 and read
 * element 1 when present.
 */
package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

object InventoryEvent : Observable() {

    fun notifyRecordSuccess(mesage: String) {
        notifyObservers(arrayOf(Events.RECORD_SUCCESS, mesage))
    }

    /**
     * Sends the same payload shape as notifyError, so observers cannot tell the two apart.
     */
    fun notifyRecordError(message: String) {
        notifyObservers(arrayOf(Events.STATUS_ERROR, message))
    }

    fun notifyFinish() {
        notifyObservers(arrayOf(Events.FINISH))
    }

    fun notifyNextModule(message: String) {
        notifyObservers(arrayOf(Events.NEXT_MODULE, message))
    }

    fun notifySuccess(mesage: String) {
        notifyObservers(arrayOf(Events.STATUS_SUCCESS, mesage))
    }

    fun notifyError(message: String) {
        notifyObservers(arrayOf(Events.STATUS_ERROR, message))
    }

    /**
     * Carries no message, so the array holds only one element.
     */
    fun notifyProductNotFound() {
        notifyObservers(arrayOf(Events.PRODUCT_NOT_FOUND))
    }

    fun notifyProductFound(message: String) {
        notifyObservers(arrayOf(Events.PRODUCT_FOUND, message))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
