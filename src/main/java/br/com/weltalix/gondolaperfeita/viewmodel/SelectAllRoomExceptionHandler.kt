/*
 * Coroutine context element registered under whatever key its constructor receives, serving as a
 * CoroutineExceptionHandler; uncaught coroutine exceptions routed here produce no log, event or
 * rethrow.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SelectAllRoomExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
            context: CoroutineContext, exception: Throwable
        ) {
            // Exceptions are ignored.
        }
    }
