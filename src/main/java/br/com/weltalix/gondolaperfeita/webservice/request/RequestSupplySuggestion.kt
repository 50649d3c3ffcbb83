/*
 * Client-only request that Gson writes under the upper-case CLIENTE key.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestSupplySuggestion(@SerializedName("CLIENTE") val client: String) {
    val consulta = true
}
