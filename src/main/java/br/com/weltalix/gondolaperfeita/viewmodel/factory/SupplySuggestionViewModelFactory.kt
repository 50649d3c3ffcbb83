/*
 * Produces a SupplySuggestionViewModel on a new SupplySuggestionRepository regardless of the class
 * asked for. Since the cast is unchecked, only SupplySuggestionViewModel may be requested.
 */
package br.com.weltalix.gondolaperfeita.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.repository.supply.SupplySuggestionRepository
import br.com.weltalix.gondolaperfeita.viewmodel.SupplySuggestionViewModel

/**
 * Builds SupplySuggestionViewModel on its repository.
 */
class SupplySuggestionViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SupplySuggestionViewModel(SupplySuggestionRepository()) as T
}
