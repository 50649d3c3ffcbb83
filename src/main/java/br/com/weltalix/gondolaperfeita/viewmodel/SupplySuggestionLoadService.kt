/*
 * Fetches a service state from the repository on the caller's dispatcher, then handles it on the
 * main thread.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupplySuggestionViewModel.loadService() {
    val state = supplySuggestionRepository.updateServiceRoom()

    withContext(Dispatchers.Main) {
        handleLoadServiceState(state)
    }
}
