/*
 * Holds one supply suggestion item decoded from a web service response, with Gson mapping each
 * JSON key through @SerializedName onto an English-named Kotlin property.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

data class ResponseItemsSupplySuggestion(
    @SerializedName("ordem")
    val order: String,
    @SerializedName("quantidade")
    val quantity: String,
    @SerializedName("preco")
    val price: String,
    @SerializedName("codproduto")
    val codeProduct: String,
    @SerializedName("data")
    val date: String,
    @SerializedName("codbarra")
    val ean: String,
    @SerializedName("menorfracao")
    val smallestFraction: String,
    @SerializedName("um")
    val um: String,
    @SerializedName("mtpvenda")
    val mtpSales: String,
    @SerializedName("descricao")
    val description: String,
    @SerializedName("categoria")
    val category: String,
    @SerializedName("desccategoria")
    val descriptionCategory: String,
    @SerializedName("estoque")
    val stock: String,
    @SerializedName("grade")
    val grid: String,
    @SerializedName("extra")
    val extraPoint: String,
    @SerializedName("cm_ocupado")
    val cm_occupied: String,
    @SerializedName("frentes")
    val fronts: String,
    @SerializedName("estoquedistr")
    val stockDistribution: String,
    @SerializedName("ultimopedido")
    val lastOrder: String,
    @SerializedName("qtdultimopedido")
    val quantityLastOrder: String,
    @SerializedName("faturado")
    val billed: String,
    @SerializedName("variante")
    val variant: String,
    @SerializedName("urlImg")
    val urlImg: String
)
