/*
 * Status flag, info text and the Activity list taken from the JSON key "atividades".
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import br.com.weltalix.gondolaperfeita.model.Activity

import com.google.gson.annotations.SerializedName

data class ResponseActivits (
    var status: Boolean,
    var info: String,
    @SerializedName("atividades") var activits: List<Activity>
)
