/*
 * Records a product's grid quantity and extra-point flag through the repository, then on the main
 * thread updates the view model and emits an event matching the returned state.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import br.com.weltalix.gondolaperfeita.repository.supply.SupplyResultListState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupplySuggestionViewModel.recordGridGondola(idProduct :String,quantity:String, extraPoint:Boolean){
    val status = supplySuggestionRepository.recordGridGondola(idProduct, quantity, extraPoint)
    withContext(Dispatchers.Main) {
        when (status) {
            is SupplyResultListState.SuccessRecord -> {
                // Parsed only on success: "12" sets 12, while non-numeric text throws
                // NumberFormatException before the success event is sent.
                setNewGrid(Integer.parseInt(quantity), extraPoint)
                SupplySuggestionEvent.notifySuccessRecordGridStock(status.info)
            }
            is SupplyResultListState.ErrorRecord -> SupplySuggestionEvent.notifyFailedOnRecordGridStock(status.info)
            else -> SupplySuggestionEvent.notifyErrorLoadOrder()
        }
    }
}
