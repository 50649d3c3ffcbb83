/*
 * Creates an InventoryViewModel on a new InventoryRepository each time it is asked. modelClass is
 * not read, so only InventoryViewModel may be requested through it.
 */
package br.com.weltalix.gondolaperfeita.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.repository.InventoryRepository
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel

/**
 * Builds InventoryViewModel on its repository.
 */
class InventoryViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InventoryViewModel(InventoryRepository()) as T
}
