/*
 * Describes one gondola position by street, module, height, section and structure, all read by
 * Gson from abbreviated JSON keys such as "rua" and "mod".
 */
package br.com.weltalix.gondolaperfeita.model

import com.google.gson.annotations.SerializedName

data class GondolaStructure(
    @SerializedName("rua")
    var street: String,
    @SerializedName("mod")
    var module: String,
    @SerializedName("alt")
    var height: String,
    @SerializedName("sec")
    var section: String,
    @SerializedName("estrutura")
    var structure: String
)
