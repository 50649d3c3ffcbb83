/*
 * Carries one product's balance for a client, with the quantity sent as text under the
 * SerializedName keys.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestSaveProductBalance(
    @SerializedName("cliente")
    var client: String,
    @SerializedName("produto")
    var product: String,
    @SerializedName("quantidade")
    var quantity: String
)
