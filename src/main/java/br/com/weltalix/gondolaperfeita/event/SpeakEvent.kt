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

    // Always reports a change, so no setChanged() is needed before notifying
    override fun hasChanged(): Boolean = true
}
