/*
 * Coroutine exception handler for item lookup that discards every uncaught exception without any
 * trace.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Which context slot it fills depends on the key given by the caller.
 */
class GetItemSupplyExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are deliberately ignored.
    }
}
