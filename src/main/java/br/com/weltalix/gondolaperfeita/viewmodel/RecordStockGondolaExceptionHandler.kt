/*
 * Exception-handler element for a coroutine context; uncaught failures delivered to
 * handleException are left unprocessed.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * launch consults this handler only if it was built with CoroutineExceptionHandler.Key as its key.
 */
class RecordStockGondolaExceptionHandler  (key: CoroutineContext.Key<*>)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }

}
