/*
 * Reports supply-suggestion outcomes to observers of one shared Observable: room-service updates,
 * grid-stock records, quantity saves and work confirmation. Each method sends an array whose first
 * element is an Events constant. Success events add an info string, failure events may add error
 * text, and several send the constant alone.
 */
package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

object SupplySuggestionEvent : Observable() {

    fun notifySuccessUpdateRoomService(info: String) {
        notifyObservers(arrayOf(Events.SUCCESS_UPDATE_ROOM_SERVICE, info))
    }

    fun notifyFailedUpdateRoomService() {
        notifyObservers(arrayOf(Events.ERROR_UPDATE_ROOM_SERVICE))
    }

    fun notifySuccessRecordGridStock(info: String) {
        notifyObservers(arrayOf(Events.SUCCESS_RECORD_GRID_STOCK_GONDOLA, info))
    }

    /**
     * errorMessages may be null, so element 1 of the array can be null and observers must not
     * assume a string.
     */
    fun notifyFailedOnRecordGridStock(errorMessages: String?) {
        notifyObservers(arrayOf(Events.ERROR_RECORD_GRID_STOCK, errorMessages))
    }

    fun notifySuccessSaveQuantity(info: String) {
        notifyObservers(arrayOf(Events.SUCCESS_SAVE_QUANTITY, info))
    }

    fun notifyFailedOnSaveQuantity(errorMessages: String?) {
        notifyObservers(arrayOf(Events.ERROR_SAVE_QUANTITY, errorMessages))
    }

    fun notifyConfirmYourWork() {
        notifyObservers(arrayOf(Events.CONFIRM_YOUR_WORK))
    }

    fun notifySuccessConfirm(info: String) {
        notifyObservers(arrayOf(Events.SUCCESS_CONFIRM_ALL_YOUR_WORK, info))
    }

    fun notifyFailedOnConfirm(errorMessages: String?) {
        notifyObservers(arrayOf(Events.ERROR_CONFIRM_ALL_WORK, errorMessages))
    }

    /**
     * Unlike the other failure methods that take a message, this one carries no error text.
     */
    fun errorRecordAll() {
        notifyObservers(arrayOf(Events.ERROR_RECORD))
    }

    fun notifyErrorLoadOrder() {
        notifyObservers(arrayOf(Events.ERROR_LOAD_ORDER_SUCCESS))
    }

    /**
     * Single-element payload, like errorRecordAll.
     */
    fun notifyErrorObserverRepeatProduct() {
        notifyObservers(arrayOf(Events.ERROR_OBSERVER_REPEAT))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
