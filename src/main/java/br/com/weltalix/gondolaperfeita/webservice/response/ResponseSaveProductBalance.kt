/*
 * Gson reply with an optional status flag and info message, each null if missing.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import com.google.gson.annotations.SerializedName

class ResponseSaveProductBalance (

    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("info")
    val info: String?
)
