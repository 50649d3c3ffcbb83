/*
 * Gson-mapped supply suggestion response: JSON "status", "info" and the "itens" list bind to these
 * three properties.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

data class ResponseSupplySuggestionStructure(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("info")
    val info: String,
    @SerializedName("itens")
    val itemsSupplySuggestion: List<ResponseItemsSupplySuggestion>
)
