package br.com.weltalix.gondolaperfeita.enums

/**
 * Failure kinds of a request; NOT_FOUND carries the HTTP status it is compared with.
 */
enum class ErrorCodes(val code: Int) {
    /**
     * 0 is outside the HTTP status range, so no response status can match it.
     */
    CONNECTION_FAIL(0),
    NOT_FOUND(404)
}
