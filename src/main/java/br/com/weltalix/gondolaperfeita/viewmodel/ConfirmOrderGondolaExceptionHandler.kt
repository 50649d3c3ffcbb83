/*
 * Coroutine exception handler for confirming gondola orders that swallows each uncaught exception,
 * so the failure is silent.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The element sits under whatever context key the caller passes in.
 */
class ConfirmOrderGondolaExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are deliberately ignored.
    }
}
