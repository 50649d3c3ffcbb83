package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

/**
 * Payloads hold a single Events value; menu actions carry no data.
 */
object MenuDrawerEvent : Observable() {

    fun notifyExit() {
        notifyObservers(arrayOf(Events.MENU_EXIT))
    }

    fun notifyBarCodeScanner() {
        notifyObservers(arrayOf(Events.MENU_BAR_CODE_SCANNER))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
