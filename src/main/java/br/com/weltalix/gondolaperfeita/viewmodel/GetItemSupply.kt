/*
 * Publishes the supply suggestion at a given list position to the item LiveData, or raises the
 * repeat-product error event when the list is empty.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.util.Log

import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SupplySuggestionViewModel.getItemSupplyAt(position: Int) {
    Log.e("Next Item:", "Procurando proximo Lista ${sizeList.value}")
    try {
        // A null list throws here and an out-of-range position throws below; both are caught and
        // only printed.
        val value = listLiveSupplySuggestion.value!!
        if (!value.isEmpty()) {
            val itemSupplySuggestion = value[position]
            withContext(Dispatchers.Main) {
                Log.e("Next Item:", "Ok item - $itemSupplySuggestion")
                _itemSupplyMutableLiveData.value = itemSupplySuggestion
            }
        } else {
            SupplySuggestionEvent.notifyErrorObserverRepeatProduct()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
