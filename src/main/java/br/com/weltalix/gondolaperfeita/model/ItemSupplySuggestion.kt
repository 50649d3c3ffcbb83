/*
 * Carries one supply suggestion line as Gson maps it from JSON, where each annotated property
 * reads the key named in its @SerializedName rather than its own name.
 */
package br.com.weltalix.gondolaperfeita.model

import com.google.gson.annotations.SerializedName

data class ItemSupplySuggestion(
    @SerializedName("ordem") val order: Int,
    @SerializedName("quantidade") var quantity: Int,
    @SerializedName("preco") var price: Double,
    @SerializedName("cod_produto") val codeProduct: String,
    @SerializedName("data") val date: String,
    @SerializedName("cod_barra") val ean: String,
    @SerializedName("menor_fracao") val smallestFraction: Int,
    @SerializedName("um") val um: String,
    @SerializedName("mtp_venda") val mtpSales : Int,
    @SerializedName("descricao") val description: String,
    @SerializedName("categoria") val category: String,
    @SerializedName("desc_categoria") val descriptionCategory: String,
    @SerializedName("estoque") var stock: Int,
    @SerializedName("grade") var grid: Int,
    @SerializedName("extra") var extraPoint: Int,
    @SerializedName("cm_ocupado") val cm_occupied: Double,
    @SerializedName("frentes") val fronts: Int,
    @SerializedName("estoque_distr") val stockDistribution: Long,
    @SerializedName("ultimo_pedido") val lastOrder : String,
    @SerializedName("qtd_ultimo_pedido") val quantityLastOrder : Int,
    @SerializedName("faturado") val billed: String,
    @SerializedName("variante") val variant : String,
    @SerializedName("urlImg") val urlImg : String,
    var concluded: Boolean,
    var invalidCost: Boolean
)
