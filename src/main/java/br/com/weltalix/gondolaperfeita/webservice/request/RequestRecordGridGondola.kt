/*
 * Holds one grid-gondola record for Gson; the JSON uses the SerializedName keys, not these Kotlin
 * names.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestRecordGridGondola(
    @SerializedName("cliente")
    var client: String,
    @SerializedName("produto")
    var product: String,
    @SerializedName("extra")
    var extra: Boolean,
    @SerializedName("quantidade")
    var quantity: String
)
