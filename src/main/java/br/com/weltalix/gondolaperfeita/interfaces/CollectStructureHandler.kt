/*
 * Implementers supply one parameterless confirmStreet action with no return value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface CollectStructureHandler {
    fun confirmStreet()
}
