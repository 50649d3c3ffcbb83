/*
 * Bare status and info pair with no @SerializedName annotations.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

data class ResponseInfo(
    var status: Boolean,
    var info: String
)
