package br.com.weltalix.gondolaperfeita.event

import android.util.Log

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

//Observer do tipo Generico (retorna sucesso ou erro)
object StatusEvent : Observable() {

    /**
     * Logs on every call, before any observer runs, even when no observer is registered.
     */
    fun notifyError() {
        Log.e("notifyError", "StatusEvent")
        notifyObservers(arrayOf(Events.STATUS_ERROR))
    }

    /**
     * No log here, unlike notifyError.
     */
    fun notifySuccess() {
        notifyObservers(arrayOf(Events.STATUS_SUCCESS))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
