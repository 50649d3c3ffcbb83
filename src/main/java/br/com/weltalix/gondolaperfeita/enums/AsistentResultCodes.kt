/*
 * The first three values equal the speech codes in RequestCodes, alongside status codes 200 and
 * 404.
 */
package br.com.weltalix.gondolaperfeita.enums

enum class AsistentResultCodes(val code: Int) {
    REQUEST_SPEECH_CAPACITY(2775),
    REQUEST_SPEECH_LETSSTART(2776),
    REQUEST_SPEECH_DEFAULT(2777),
    NO_SAVE(1),
    STOP(2),
    SPEECH_TIMEOUT(300),
    BACK(3),
    STATUS_SUCCESS(200),
    STATUS_ERROR(404),
}
