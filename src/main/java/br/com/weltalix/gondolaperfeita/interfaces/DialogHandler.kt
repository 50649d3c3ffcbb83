/*
 * Implementers supply parameterless confirm and cancel actions, both returning nothing.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface DialogHandler {
    fun confirm()
    fun cancel()
}
