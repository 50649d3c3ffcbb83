/*
 * Status and info pair, both nullable, so an absent JSON key reads as null.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

class ResponseConfirmOrderGondola(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("info") val info: String?
)
