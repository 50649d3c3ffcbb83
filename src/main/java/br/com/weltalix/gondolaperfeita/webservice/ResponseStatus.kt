package br.com.weltalix.gondolaperfeita.webservice

import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.enums.StatusCode

/**
 * Outcome of a request as the view models post it: a success names its request, an error carries
 * the message to show.
 */
class ResponseStatus(
    val status: StatusCode,
    val message: String?,
    val requestCode: RequestCode?
) {
    companion object {
        fun success(code: RequestCode) = ResponseStatus(StatusCode.SUCCESS, null, code)

        /**
         * An error carries no request code, so observers cannot tell which request failed. Only
         * the message tells errors apart.
         */
        fun error(message: String) = ResponseStatus(StatusCode.ERROR, message, null)
    }
}
