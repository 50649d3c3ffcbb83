/*
 * Body for confirmOrderGondola; Gson serializes items as a JSON array under the itens key.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestConfirmOrderGondola (

    @SerializedName("cliente") var client : String,
    @SerializedName("itens") var items : MutableList<RequestItemsConfirmOrder>
)
