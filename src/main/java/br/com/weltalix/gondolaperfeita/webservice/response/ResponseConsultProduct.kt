/*
 * Status, info, produto and codproduto, declared as plain properties without @SerializedName.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

data class ResponseConsultProduct (var status: Boolean,
                                    var info: String,
                                    var produto: String,
                                    var codproduto: String
)
