/*
 * Implementers receive speech results with status and text, plus start, finish, RMS and done
 * events.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface SpeakeListner {

    fun onSpeechResults(requestCode: Int?, status: Int, result: String)
    fun onSpeechStarted()
    fun onSpeechFinished()
    fun onRmsChanged(rmsdB: Float)
    fun onDoneSpeaking(requestCode: Int?)

}
