package br.com.weltalix.gondolaperfeita.event

import br.com.weltalix.gondolaperfeita.enums.Events

import java.util.Observable

/**
 * The single-element payload only signals that speech input should begin.
 */
object SpeakEvent : Observable() {

    fun notifyStartSpeechInput() {
        notifyObservers(arrayOf(Events.START_SPEECH_INPUT))
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
