/*
 * Smallest activities request: responseActivits posts just the cliente and consulta keys.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import com.google.gson.annotations.SerializedName

data class RequestActivits(

    @SerializedName("cliente") var client : String,
    @SerializedName("consulta") var query : Boolean
    )
