/*
 * Reports a save status to the screen as a success or failure event.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent

internal fun notifySupplySaveResult(status: Int) {
    // Any positive status means saved; zero or negative sends the fixed confirmation error event.
    if (status > 0) {
        SupplySuggestionEvent.notifySuccessSaveQuantity(" " + SpeechViewModel().getSpeaksOksMessage() + " ")
    } else SupplySuggestionEvent.notifyFailedOnSaveQuantity("  Erro na Confirmação!!!")
}
