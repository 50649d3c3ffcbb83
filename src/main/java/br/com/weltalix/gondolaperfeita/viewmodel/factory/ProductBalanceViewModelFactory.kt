/*
 * Supplies a ProductBalanceViewModel on a new ProductBalanceRepository whatever class is passed.
 * The unchecked cast means callers must request ProductBalanceViewModel only.
 */
package br.com.weltalix.gondolaperfeita.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.repository.productbalance.ProductBalanceRepository
import br.com.weltalix.gondolaperfeita.viewmodel.ProductBalanceViewModel

/**
 * Builds ProductBalanceViewModel on its repository.
 */
class ProductBalanceViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProductBalanceViewModel(ProductBalanceRepository()) as T
}
