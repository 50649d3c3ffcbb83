/*
 * Describes one shelf slot as Gson binds it to JSON, using each @SerializedName key instead of the
 * property name.
 */
package br.com.weltalix.gondolaperfeita.model

import com.google.gson.annotations.SerializedName

/**
 * Location and capacity values are kept as strings; only competition is a boolean.
 */
data class Inventory(
    @SerializedName("rua") var street: String,
    @SerializedName("mod") var module: String,
    @SerializedName("alt") var height: String,
    @SerializedName("pos") var position: String,
    @SerializedName("capacidade") var capacity: String,
    @SerializedName("ean") var ean: String,
    @SerializedName("concor") var competition: Boolean
)
