/*
 * Builds a LoginViewModel on a new LoginRepository for every request. modelClass is ignored and
 * the cast unchecked, so only LoginViewModel fits.
 */
package br.com.weltalix.gondolaperfeita.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.repository.LoginRepository
import br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel

/**
 * Builds LoginViewModel on its repository.
 */
class LoginViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(LoginRepository()) as T
}
