/*
 * Maps a save status to an event: any positive count reports the new quantity, zero or negative
 * reports an error.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent

internal fun notifyNewQuantitySaved(newQuantity: Any?, status: Int) {
    if (status > 0) {
        SupplySuggestionEvent.notifySuccessSaveQuantity("  Quantidade $newQuantity!!!")
    } else {
        SupplySuggestionEvent.notifyFailedOnSaveQuantity(" Erro na quantidade!!!")
    }
}
