/*
 * Holds one inventory location read from JSON by Gson, together with the location that comes after
 * it, with every part kept as text.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys starting with prox fill the next* fields, mirroring street, module, height and
 * position.
 */
data class ResponseInventory(
    @SerializedName("rua")
    var street: String,
    @SerializedName("mod")
    var module: String,
    @SerializedName("alt")
    var height: String,
    @SerializedName("pos")
    var position: String,
    @SerializedName("proxrua")
    var nextStreet: String,
    @SerializedName("proxmod")
    var nextModule: String,
    @SerializedName("proxalt")
    var nextHeight: String,
    @SerializedName("proxpos")
    var nextPosition: String
)
