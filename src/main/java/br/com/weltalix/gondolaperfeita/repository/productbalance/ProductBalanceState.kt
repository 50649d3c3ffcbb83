/*
 * Result of a balance save: Success carries text and saved quantity, and Error defaults message
 * and code.
 */
package br.com.weltalix.gondolaperfeita.repository.productbalance

sealed class ProductBalanceState {
    data class Success( val info: String,val value: Int ): ProductBalanceState()
    data class Error(
        val message: String = "Erro fazer gravação",
        val code: Int = 405,
        val info: String
    ): ProductBalanceState()
}
