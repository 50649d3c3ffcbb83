/*
 * Body for responseActivityReplacement, with the same four JSON keys as RequestActivitSupply; only
 * the called method differs.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestActivitReplacement(

    @SerializedName("cliente") var client: String,
    @SerializedName("consulta") var query: Boolean,
    @SerializedName("idAtvd") var activityId: String,
    @SerializedName("idunq") var uniqueId: String

)
