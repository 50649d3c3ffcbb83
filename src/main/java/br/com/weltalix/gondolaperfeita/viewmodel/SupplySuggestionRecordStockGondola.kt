/*
 * Stock counterpart of grid recording: the repository call runs on the caller's dispatcher, and
 * the result is applied and reported on the main thread.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import br.com.weltalix.gondolaperfeita.repository.supply.SupplyResultListState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupplySuggestionViewModel.recordStockGondola(idProduct :String,quantity:String){
    val status = supplySuggestionRepository.recordStockGondola(idProduct, quantity)

    withContext(Dispatchers.Main) {
        // ErrorRecord reuses the shared grid/stock failure event; any other state reports a load
        // error instead.
        when (status) {
            is SupplyResultListState.SuccessRecord -> {
                setNewStock(Integer.parseInt(quantity))
                SupplySuggestionEvent.notifySuccessRecordGridStock(status.info)
            }
            is SupplyResultListState.ErrorRecord -> SupplySuggestionEvent.notifyFailedOnRecordGridStock(status.info)
            else -> SupplySuggestionEvent.notifyErrorLoadOrder()
        }
    }
}
