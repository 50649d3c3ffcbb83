package br.com.weltalix.gondolaperfeita.viewmodel

import android.util.Log
import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing when no item is selected. The item is changed in place before saving, so even a
 * failed save leaves the new quantity on it.
 */
internal suspend fun SupplySuggestionViewModel.saveNewQuantityItem(newQuantity: Int) {
    try {
        if (itemSupplySuggestion.value != null) {

            itemSupplySuggestion.value!!.quantity = newQuantity
            itemSupplySuggestion.value!!.invalidCost = true
            itemSupplySuggestion.value!!.concluded = true

            //Go to repository datasource room and update the item by id.
            Log.e("UpdateDAG:", "2. saveNewQuantityItem - itemSupplySuggestion não e null - ${itemSupplySuggestion.value}")
            val status= supplySuggestionRepository.updateItemSupplySuggestion(itemSupplySuggestion.value!!)
            Log.e("Update Ok?:", " Status ${status} se maior que 0 foi salvo")

            // The status goes to notifyNewQuantitySaved on the main thread; by the log message, a
            // value above 0 means the row was saved.
            withContext(Dispatchers.Main) {
                notifyNewQuantitySaved(newQuantity, status)
            }
        }
    } catch (e: Exception) {
        // Any exception from the update or the result callback ends here as one generic failure
        // event.
        SupplySuggestionEvent.notifyFailedOnSaveQuantity(" Erro nas informação da quantidade!!!")
    }
}
