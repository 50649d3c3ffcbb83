/*
 * Maps a product balance reply onto English property names through @SerializedName, keeping stock,
 * grid and last-order quantity and date as strings.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

/**
 * Only extra and ean are nullable; Gson fills fields by reflection, so a missing key can still
 * leave another property null.
 */
data class ResponseConsultInfoProductBalance(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("info")
    var info: String,
    @SerializedName("estoque")
    var stock: String,
    @SerializedName("grade")
    var grid: String,
    @SerializedName("extra")
    var extra: String?,
    @SerializedName("qtdultimopedido")
    var lastQuantity: String,
    @SerializedName("dataultimopedido")
    var dateLastOrder: String,
    @SerializedName("produto")
    var codProduct: String,
    @SerializedName("ean")
    var ean: String?,
    @SerializedName("prddescricao")
    var product: String
)
