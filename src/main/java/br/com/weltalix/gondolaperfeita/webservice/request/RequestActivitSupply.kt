/*
 * Body for responseActivitySupply; Gson writes each property under its @SerializedName key, such
 * as idunq for uniqueId.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestActivitSupply(

    @SerializedName("cliente") var client: String,
    @SerializedName("consulta") var query: Boolean,
    @SerializedName("idAtvd") var activityId: String,
    @SerializedName("idunq") var uniqueId: String

)
