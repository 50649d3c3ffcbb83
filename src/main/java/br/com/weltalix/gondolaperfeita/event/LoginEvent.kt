package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

//observer do tipo Login
object LoginEvent : Observable() {

    /**
     * Payload holds only the Events value, with no message or error detail.
     */
    fun notifyError() {
        notifyObservers(arrayOf(Events.STATUS_ERROR))
    }

    fun notifySuccess() {
        notifyObservers(arrayOf(Events.STATUS_SUCCESS))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
