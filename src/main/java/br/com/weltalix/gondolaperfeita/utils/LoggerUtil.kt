/*
 * Sends each logged throwable to crash reporting and, only in debug builds, also prints its stack
 * trace.
 */
package br.com.weltalix.gondolaperfeita.utils

import br.com.weltalix.gondolaperfeita.BuildConfig

/**
 * Classe que cuida de logs.
 */
object LoggerUtil {

    fun logException(throwable: Throwable) {
        SafeCrashlytics.logException(throwable)
        if (BuildConfig.DEBUG) {
            throwable.printStackTrace()
        }
    }
}
