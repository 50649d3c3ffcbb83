/*
 * Holds one client record that Gson fills from JSON with Portuguese keys, each key bound to an
 * English-named property through SerializedName.
 */
package br.com.weltalix.gondolaperfeita.model

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are mutable non-null Strings, and the generated equals, hashCode and copy
 * cover every one of them.
 */
data class Client(
    @SerializedName("chave")
    var key: String,
    @SerializedName("cpf_cnpj")
    var cnpj: String,
    @SerializedName("nome_fantasia")
    var fantasyName: String,
    @SerializedName("descricao")
    var description: String,
    @SerializedName("razao_social")
    var socialReason: String,
    @SerializedName("inscr")
    var inscr: String,
    @SerializedName("cep")
    var cep: String,
    @SerializedName("endereco")
    var andress: String,
    @SerializedName("bairro")
    var neighborhood: String,
    @SerializedName("municipio")
    var county: String,
    @SerializedName("estado")
    var state: String
)
