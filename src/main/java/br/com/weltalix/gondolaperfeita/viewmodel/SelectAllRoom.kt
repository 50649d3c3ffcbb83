/*
 * Loads every item from the repository's selectAllRoom and publishes the result on the main
 * thread. On Success with a null or empty current list, it stores the loaded list, sets sizeList
 * to its size, calls getContinueWhereStopped and raises the success event with state.info. Error
 * and any other state raise the load-order error event instead.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.util.Log
import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import br.com.weltalix.gondolaperfeita.repository.supply.SupplyResultListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupplySuggestionViewModel.selectAllRoom() {

    when (val state = supplySuggestionRepository.selectAllRoom()) {
        is SupplyResultListState.Success -> {
            // LiveData values are assigned directly below, and that must happen on the main
            // thread, so the branch switches dispatcher first.
            withContext(Dispatchers.Main) {

                if (listLiveSupplySuggestion.value.isNullOrEmpty()) {
                    _listSupplySuggestionMutableLiveData.value = state.itemsSupplySuggestionList

                    Log.e("DB", "Room, Memoria Interna")
                    sizeList.value = state.itemsSupplySuggestionList.size
                    getContinueWhereStopped()

                    SupplySuggestionEvent.notifySuccessUpdateRoomService(
                        state.info
                    )

                } else {
                    _listSupplySuggestionMutableLiveData.value = listLiveSupplySuggestion.value
                }

            }
        }
        is SupplyResultListState.Error -> {
            withContext(Dispatchers.Main) {
                SupplySuggestionEvent.notifyErrorLoadOrder()
            }
        }
        else -> {
            withContext(Dispatchers.Main) {
                SupplySuggestionEvent.notifyErrorLoadOrder()
            }
        }
    }
}
