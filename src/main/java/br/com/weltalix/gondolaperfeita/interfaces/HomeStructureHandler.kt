/*
 * Implementers supply two parameterless actions, collect and viewStructure, returning nothing.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface HomeStructureHandler {
    fun collect()
    fun viewStructure()
}
