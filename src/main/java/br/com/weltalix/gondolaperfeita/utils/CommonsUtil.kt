/*
 * Runs a block and logs, rather than rethrows, any Exception it throws.
 */
package br.com.weltalix.gondolaperfeita.utils

fun safeRun(run: () -> Unit) {
    try {
        run()
    } catch (exception: Exception) {
        LoggerUtil.logException(exception)
    }
}
