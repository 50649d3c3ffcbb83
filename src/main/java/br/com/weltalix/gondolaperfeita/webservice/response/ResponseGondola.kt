/*
 * Gondola position read from the keys rua, mod, alt and estrutura; height and structure arrive as
 * integers.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

data class ResponseGondola(
    @SerializedName("rua") var street: String,
    @SerializedName("mod") var module: String,
    @SerializedName("alt") var height: Int,
    @SerializedName("estrutura") var estructure: Int
)
