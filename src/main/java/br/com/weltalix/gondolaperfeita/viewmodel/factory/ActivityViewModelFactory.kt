/*
 * Hands ViewModelProvider an ActivityViewModel built on a new ActivityRepository, whatever class
 * is requested. Callers must ask only for ActivityViewModel, as the requested class is never
 * checked.
 */
package br.com.weltalix.gondolaperfeita.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.repository.ActivityRepository
import br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel

/**
 * Builds ActivityViewModel on its repository.
 */
class ActivityViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActivityViewModel(ActivityRepository()) as T
}
