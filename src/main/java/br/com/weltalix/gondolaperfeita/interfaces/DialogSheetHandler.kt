/*
 * Implementers supply one parameterless close action with no return value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface DialogSheetHandler {
    fun close()
}
