/*
 * Mutable user record whose nine fields, including id and birthDate, are all plain Strings.
 */
package br.com.weltalix.gondolaperfeita.model

data class User (
    var email: String,
    var name: String,
    var fantasyName: String,
    var id : String,
    var telephone: String,
    var cnpj: String,
    var cpf: String,
    var key: String,
    var birthDate: String
)
