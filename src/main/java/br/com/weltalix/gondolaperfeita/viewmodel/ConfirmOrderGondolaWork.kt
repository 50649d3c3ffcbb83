/*
 * Runs the repository's confirm-all call on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SupplySuggestionViewModel.confirmOrderGondolaWork() {
    withContext(Dispatchers.IO) {
        supplySuggestionRepository.confirmAllYourWork()
    }
}
