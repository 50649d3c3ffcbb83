/*
 * On the IO dispatcher, stores a new value in the current item, as extraPoint when the flag is set
 * or as grid otherwise, and clears invalidCost. It then recomputes quantity with
 * calculateQuantityOrder and saves the item through the repository. When the item is null, nothing
 * changes.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupplySuggestionViewModel.setNewGrid(extraPoint: Boolean, newGrid: Int) {
    withContext(Dispatchers.IO) {

        Log.e(
            "UpdateDAG:",
            "1. saveNewGridItem - itemSupplySuggestion = ${itemSupplySuggestion.value} "
        )

        if (itemSupplySuggestion.value != null) {
            itemSupplySuggestion.value!!.invalidCost = false

            if (extraPoint) {

                itemSupplySuggestion.value!!.extraPoint = newGrid
            } else {
                itemSupplySuggestion.value!!.grid = newGrid
            }
            // This runs after the assignment above, so the quantity is computed from the newly
            // stored grid or extraPoint value.
            itemSupplySuggestion.value!!.quantity = calculateQuantityOrder(
                itemSupplySuggestion.value!!.grid,
                itemSupplySuggestion.value!!.stock,
                itemSupplySuggestion.value!!.extraPoint
            )

            Log.e(
                "UpdateDAG:",
                "2. saveNewGrid - itemSupplySuggestion não e null - ${itemSupplySuggestion.value}"
            )
            supplySuggestionRepository.updateItemSupplySuggestion(itemSupplySuggestion.value!!)
        }
    }
}
