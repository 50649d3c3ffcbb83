/*
 * Implementers supply three parameterless actions: yesHandler, noHanlder and okHander.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface SimpleMessageDialogHandler {
    fun yesHandler()
    fun noHanlder()
    fun okHander()
}
