/*
 * Implementers supply one parameterless updateDataBase action with no return value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface SupplySuggestionHandler {
    fun updateDataBase()
}
