/*
 * Holds an email and password pair as two mutable strings.
 */
package br.com.weltalix.gondolaperfeita.model

data class Login(
    var email: String,
    var password: String
)
