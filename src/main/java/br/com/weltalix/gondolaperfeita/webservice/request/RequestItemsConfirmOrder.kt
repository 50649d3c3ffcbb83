/*
 * One order line item, with each property sent under its Portuguese JSON key.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than data class, so equality is by identity. Quantity and price are Strings,
 * so they serialize as JSON strings.
 */
class RequestItemsConfirmOrder(
        @SerializedName("produto")
        var product: String,
        @SerializedName("quantidade")
        var quantity: String,
        @SerializedName("preco")
        var price: String,
        @SerializedName("custoinvalido")
        var invalidCost: Boolean) {
}
