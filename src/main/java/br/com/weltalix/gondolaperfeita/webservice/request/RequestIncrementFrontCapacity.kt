/*
 * Request body with the same four properties and JSON keys as RequestIncrementFront, plus a
 * capacity.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestIncrementFrontCapacity(
    @SerializedName("cliente")
    var client: String,
    @SerializedName("consulta")
    var query: Boolean,
    @SerializedName("idAtvd")
    var activityId: String,
    @SerializedName("idunq")
    var uniqueId: String,
    @SerializedName("capret")
    var capacity: Int
)
