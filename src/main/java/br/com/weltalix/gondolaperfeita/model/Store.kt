/*
 * Mutable record of a store's name, client, cnpj and andress strings.
 */
package br.com.weltalix.gondolaperfeita.model

data class Store (
    var name: String,
    var client: String,
    var cnpj: String,
    var andress: String
)
