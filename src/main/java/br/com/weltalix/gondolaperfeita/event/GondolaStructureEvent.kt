/*
 * Broadcasts gondola-structure events to every registered observer of one shared object. Each
 * notify method passes an array whose first element is the Events constant, and the save error
 * adds its message as the second element.
 */
package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

object GondolaStructureEvent : Observable() {

    fun notifyNeedCollectStructure() {
        notifyObservers(arrayOf(Events.NEED_COLLECT))
    }

    fun notifyStructureCollected() {
        notifyObservers(arrayOf(Events.COLLECTED))
    }

    fun notifyStructureSaveSuccess() {

        notifyObservers(arrayOf(Events.STATUS_SUCCESS))
    }

    fun notifyStructureSaveError(message: String) {
        notifyObservers(arrayOf(Events.STATUS_ERROR, message))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
