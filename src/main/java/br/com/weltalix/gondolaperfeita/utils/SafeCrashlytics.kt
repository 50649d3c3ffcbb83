package br.com.weltalix.gondolaperfeita.utils

import com.crashlytics.android.Crashlytics

/**
 * Forwards a throwable to Crashlytics as a non-fatal exception report.
 */
object SafeCrashlytics {
    fun logException(throwable: Throwable) {
        Crashlytics.logException(throwable)
    }
}
