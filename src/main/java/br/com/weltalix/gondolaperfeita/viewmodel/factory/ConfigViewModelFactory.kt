/*
 * Gives ViewModelProvider a ConfigViewModel on a fresh GondulaStructureRepository for any
 * requested class. The cast is unchecked, so only ConfigViewModel may be requested.
 */
package br.com.weltalix.gondolaperfeita.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.repository.GondulaStructureRepository
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel

/**
 * Builds ConfigViewModel on its repository.
 */
class ConfigViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfigViewModel(GondulaStructureRepository()) as T
}
