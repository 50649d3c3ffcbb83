/*
 * Describes one item of a module structure reply, mapping abbreviated JSON keys to readable
 * property names for Gson.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

data class ResponseModule (
    @SerializedName("produto")
    var product: String,

    @SerializedName("mod")
    var module: String,

    @SerializedName("alt")
    var height: Int,

    @SerializedName("ean")
    var ean: String,

    @SerializedName("pos")
    var position: Int,

    @SerializedName("descpro")
    var description: String,

    @SerializedName("capacidade")
    var capacity: Int,

    @SerializedName("extra")
    var extraCapacity: Int,

    @SerializedName("mtpven")
    var saleMultiple: Int,

    @SerializedName("atvd")
    var containsActivity: Boolean,

    @SerializedName("concor")
    var competition: Boolean
){
    /**
     * Declared in the body, so data class equals, hashCode, copy and toString ignore it; it stays
     * null without urlImg.
     */
    @SerializedName("urlImg")
    var imageUrl: String? = null
}
