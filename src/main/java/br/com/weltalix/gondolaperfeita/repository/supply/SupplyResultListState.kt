/*
 * Result type for supply-suggestion work. Success holds the suggestion items with info text and a
 * hadChange flag. Error and ErrorRecord default their message and code, so callers give only info.
 */
package br.com.weltalix.gondolaperfeita.repository.supply

import br.com.weltalix.gondolaperfeita.model.ItemSupplySuggestion

sealed class SupplyResultListState {
    data class Success(
        val info: String,
        val hadChange: Boolean,
        val itemsSupplySuggestionList: List<ItemSupplySuggestion>
    ): SupplyResultListState()
    data class Error(
        val message: String = "Erro ao obter os itens da Sugestão de Abastecimento",
        val code: Int = 404,
        val info: String
    ): SupplyResultListState()
    /**
     * SuccessRecord carries just an info text and a quantity, with no list.
     */
    data class SuccessRecord(
        val info: String, val quantity: Int
    ): SupplyResultListState()
    data class ErrorRecord(
        val message: String = "Erro na Gravação",
        val code: Int = 405,
        val info: String
    ): SupplyResultListState()
}
