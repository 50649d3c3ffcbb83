/*
 * Applies a supply list load result to the view model: an unchanged success fills an empty list
 * and resumes work, while changed results, errors and other states raise events.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.util.Log

import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import br.com.weltalix.gondolaperfeita.repository.supply.SupplyResultListState

internal fun SupplySuggestionViewModel.handleLoadServiceState(state: SupplyResultListState) {
    if (state is SupplyResultListState.Success) {
        Log.e("DB", "Serviço hadChange: " + state.hadChange + " ")
        // A result flagged as changed is not applied; it raises the repeat-product error event
        // instead.
        if (state.hadChange) {
            SupplySuggestionEvent.notifyErrorObserverRepeatProduct()
        } else {
            val value = listLiveSupplySuggestion.value
            // Service items are only taken when nothing is loaded yet, so a later load never
            // overwrites an existing list.
            if (value == null || value.isEmpty()) {
                _listSupplySuggestionMutableLiveData.value = state.itemsSupplySuggestionList
                Log.e("DB","Serviço ")
                SupplySuggestionEvent.notifySuccessUpdateRoomService(state.info)
                sizeList.value = state.itemsSupplySuggestionList.size
                getContinueWhereStopped()
            } else {
                _listSupplySuggestionMutableLiveData.value = listLiveSupplySuggestion.value
            }
        }
    } else if (state is SupplyResultListState.Error) {
        Log.e("ViewModel", " " + state.message + " ")
        SupplySuggestionEvent.notifyFailedUpdateRoomService()
    } else {
        SupplySuggestionEvent.notifyErrorObserverRepeatProduct()
    }
}
