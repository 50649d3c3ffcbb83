/*
 * Holds one activity record as Gson reads it from or writes it to JSON, pairing each Kotlin
 * property with a JSON key through its SerializedName annotation.
 */
package br.com.weltalix.gondolaperfeita.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except ean carries a SerializedName, so Gson matches the quoted key rather than
 * the Kotlin name, while ean uses its own name as its key. Only capacity is declared nullable, and
 * quantity is the only property read as an Int. All properties are var, and being a data class,
 * equality and copy cover every field.
 */
data class Activity(
    @SerializedName("idAtvd") var activityId: String,
    @SerializedName("tipo") var type: String,
    @SerializedName("ruaOri") var homeStreet: String,
    @SerializedName("modOri") var sourceModule: String,
    @SerializedName("altOri") var heightOrigin: String,
    @SerializedName("posOri") var originPosition: String,
    @SerializedName("produto") var product: String,
    @SerializedName("nomePrd") var productDescription: String,
    @SerializedName("secaoOri") var originSection: String,
    @SerializedName("secaoDes") var destinationSection: String,
    @SerializedName("quant") var quantity: Int,
    @SerializedName("um") var unity: String,
    @SerializedName("idunq") var uniqueId: String,
    @SerializedName("prdfrente") var productFront: String,
    @SerializedName("descprdfrente") var descriptionProductFront: String,
    @SerializedName("capac") var capacity: String?,
    var ean: String,
    @SerializedName("ruaDes") var destinationStreet: String,
    @SerializedName("modDes") var destinationModule: String,
    @SerializedName("altDes") var destinationHeigth: String,
    @SerializedName("posDes") var destinationPosition: String,
    @SerializedName("codval") var destinationProduct: String,
    @SerializedName("Nomecodval") var destinationProductDescription: String,
    @SerializedName("Eancodval") var destinationEan: String,
    @SerializedName("Umcodval") var destinationUnity: String
)
