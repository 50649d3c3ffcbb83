/*
 * Describes the login reply parsed by Gson, with each annotation binding a JSON key to a Kotlin
 * property name.
 */
package br.com.weltalix.gondolaperfeita.webservice.response

import br.com.weltalix.gondolaperfeita.model.Client
import com.google.gson.annotations.SerializedName

/**
 * Only status and info are nullable; the rest are declared non-null, and the cliente array is
 * parsed into nested Client objects.
 */
data class ResponseLogin(

    @SerializedName("status")
    var status: Boolean?,

    @SerializedName("info")
    var info: String?,

    @SerializedName("nome")
    var userName: String,

    @SerializedName("nome_fantasia")
    var fantasyName: String,

    @SerializedName("idUsuario")
    var userId: String,

    @SerializedName("email")
    var userEmail: String,

    @SerializedName("telefone")
    var userTelephone: String,

    @SerializedName("cpf_cnpj")
    var userCnpj: String,

    @SerializedName("cpf_usuario")
    var userCpf: String,

    @SerializedName("chave")
    var userKey: String,

    @SerializedName("data_nascimento")
    var userBirthDate: String,

    @SerializedName("cliente")
    var clientList: List<Client>
)
