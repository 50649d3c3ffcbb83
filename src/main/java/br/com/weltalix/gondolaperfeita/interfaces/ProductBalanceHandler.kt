/*
 * Implementers supply one parameterless readBarCode action with no return value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface ProductBalanceHandler {
    fun readBarCode()
}
