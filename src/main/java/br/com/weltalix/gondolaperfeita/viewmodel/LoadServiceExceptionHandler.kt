/*
 * Coroutine exception handler for service loading that ignores every uncaught exception it is
 * given.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in decides where this element lives in a context.
 */
class LoadServiceExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are deliberately ignored.
    }
}
