/*
 * Login request body whose JSON keys are the property names, except where annotations override
 * them.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestLogin(
        var latitude: String,
        var longitude: String,
        var token: String,
        var aparelho: String,
        var so: String,
        var senha: String,
        var versao: String,

        @SerializedName("empresa_id")
                var empresa: String,
        @SerializedName("login")
                var email: String
)
