/*
 * Status and info plus the GondolaStructure list under "estrutura"; ResponseGondola reads that
 * same key as a single Int.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import br.com.weltalix.gondolaperfeita.model.GondolaStructure

import com.google.gson.annotations.SerializedName

data class ResponseGondolaStructure(
    @SerializedName("status") var status: Boolean,
    @SerializedName("info") var info: String,
    @SerializedName("estrutura") var structure: List<GondolaStructure>
)
