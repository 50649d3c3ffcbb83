/*
 * Returns a GondulaStructureViewModel on a new GondulaStructureRepository, ignoring modelClass.
 * Because the cast is unchecked, callers must request GondulaStructureViewModel and nothing else.
 */
package br.com.weltalix.gondolaperfeita.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.repository.GondulaStructureRepository
import br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel

/**
 * Builds GondulaStructureViewModel on its repository.
 */
class GondulaStructureViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GondulaStructureViewModel(GondulaStructureRepository()) as T
}
