/*
 * Pairs a message with a RequestCode; data class equality compares both.
 */
package br.com.weltalix.gondolaperfeita.model

import br.com.weltalix.gondolaperfeita.enums.RequestCode

data class Status (

        var message: String,
        var code: RequestCode
)
