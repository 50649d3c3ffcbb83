/*
 * Provides a coroutine exception handler that drops every uncaught exception without logging or
 * rethrowing it.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the context key this element is stored under.
 */
class ConcludedItemSupplySuggestionExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are deliberately ignored.
    }
}
