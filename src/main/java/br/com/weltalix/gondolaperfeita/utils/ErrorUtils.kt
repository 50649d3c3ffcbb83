package br.com.weltalix.gondolaperfeita.utils

import br.com.weltalix.gondolaperfeita.exceptions.ApiError
import retrofit2.Response

class ErrorUtils<T> {
    fun parseError(response: Response<T>): ApiError {

        // The code is the HTTP status. Without a body, the message is the fixed connection-failure
        // text.
        return ApiError (response.code(), response.errorBody()?.string() ?: "falha na conexão")

    }
}
