/*
 * Holds the JSON body that responseInventoryActivity posts to WsAtividadesGondola; @SerializedName
 * gives the keys, such as sldret for productBalance.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestActivitInventory(

    @SerializedName("cliente") var client: String,
    @SerializedName("consulta") var query: Boolean,
    @SerializedName("idAtvd") var activityId: String,
    @SerializedName("idunq") var uniqueId: String,
    @SerializedName("sldret") var productBalance: Int

)
