/*
 * Coroutine context element keyed by the constructor argument that handles uncaught coroutine
 * exceptions with an empty body, producing no log, event or rethrow.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SetNewGridExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext, exception: Throwable
        ) {
            // Exceptions are ignored.
        }
}
