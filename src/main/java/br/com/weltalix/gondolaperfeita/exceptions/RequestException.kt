/*
 * Exception that keeps an ErrorCodes value beside its message, which getMessage returns.
 */
package br.com.weltalix.gondolaperfeita.exceptions

import br.com.weltalix.gondolaperfeita.enums.ErrorCodes

class RequestException(code: ErrorCodes, message: String) : Exception(message) {
    var errorCode: ErrorCodes = code
}
