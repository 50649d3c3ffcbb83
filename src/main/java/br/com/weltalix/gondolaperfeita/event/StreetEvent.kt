/*
 * Signals street creation, completion and additions to observers of one shared object. Each
 * payload is an array led by an Events constant, and only the already-added case carries a second
 * element, its message.
 */
package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

object StreetEvent : Observable() {

    fun notifyStreetCreated() {
        notifyObservers(arrayOf(Events.NEW_STREET))
    }

    fun notifyStreetCompletad() {
        notifyObservers(arrayOf(Events.STREET_COMPLETADE))
    }

    fun notifyStreetAdded() {
        notifyObservers(arrayOf(Events.ADDED))
    }

    fun notifyStreetHasAlreadyBeenAdded(message: String) {
        notifyObservers(arrayOf(Events.ALREADY_ADDED, message))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
