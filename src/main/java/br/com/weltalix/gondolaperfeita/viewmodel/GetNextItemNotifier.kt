/*
 * Runnable singleton whose run fires the confirm-your-work supply suggestion event.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent

object GetNextItemNotifier: Runnable {
    override fun run() {
        SupplySuggestionEvent.notifyConfirmYourWork()
    }
}
