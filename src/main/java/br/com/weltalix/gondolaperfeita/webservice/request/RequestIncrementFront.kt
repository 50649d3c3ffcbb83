/*
 * Request body whose Gson annotations map each English property name to the JSON keys cliente,
 * consulta, idAtvd and idunq.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestIncrementFront(
    @SerializedName("cliente")
    var client: String,
    @SerializedName("consulta")
    var query: Boolean,
    @SerializedName("idAtvd")
    var activityId: String,
    @SerializedName("idunq")
    var uniqueId: String
)
