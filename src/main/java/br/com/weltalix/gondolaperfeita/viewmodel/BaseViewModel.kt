/*
 * Base for view models that report request outcomes through the status LiveData. onComplete turns
 * a finished request into either an error message or a success tagged with its RequestCode.
 * exceptionHandler gives coroutines a new handler that discards uncaught exceptions.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.exceptions.RequestException
import br.com.weltalix.gondolaperfeita.webservice.ResponseStatus

import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel() {

    val status = MutableLiveData<ResponseStatus>()

    open fun onComplete(exception: Throwable?, requestCode: RequestCode) {
        if (exception != null) {
            exception.printStackTrace()
            onFail(getErrorMessage(exception))
        } else
            onSuccess(requestCode)
    }

    /**
     * Only a RequestException with a non-null message shows its own text. Anything else gets the
     * generic connection-failure text.
     */
    private fun getErrorMessage(exception: Throwable): String =
        if (exception is RequestException) exception.message ?: "Falha na conexão"
        else "Falha na conexão" //Outras exceptions são genéricas


    fun onFail(message: String) {
        status.postValue(ResponseStatus.error(message))
    }

    fun onSuccess(code: RequestCode) {
        status.postValue(ResponseStatus.success(code))
    }

    val exceptionHandler: CoroutineExceptionHandler
        get() = BaseViewModelExceptionHandler(CoroutineExceptionHandler.Key)
}
