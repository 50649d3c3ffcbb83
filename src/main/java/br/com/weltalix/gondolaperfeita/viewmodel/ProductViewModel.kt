/*
 * Holds the last bar code read in LiveData. The setter assigns value, so call it from the main
 * thread. Null is accepted.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProductViewModel : ViewModel() {

    val barCodeReaded = MutableLiveData<String>()

    fun setBarCodeReaded(barCode: String?) {
        barCodeReaded.value = barCode
    }

}
