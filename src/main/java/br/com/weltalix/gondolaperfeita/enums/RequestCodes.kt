/*
 * Fixed request codes 2772 to 2777 for camera, audio, Bluetooth and three speech requests.
 */
package br.com.weltalix.gondolaperfeita.enums

enum class RequestCodes(val code: Int) {
    REQUEST_CAMERA(2773),
    REQUEST_AUDIO_RECORD(2772),
    REQUEST_BLUETOOTH(2774),
    REQUEST_SPEECH_CAPACITY(2775),
    REQUEST_SPEECH_LETSSTART(2776),
    REQUEST_SPEECH_DEFAULT(2777),
}
