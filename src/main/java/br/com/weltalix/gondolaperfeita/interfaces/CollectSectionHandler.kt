/*
 * Implementers receive one section as a String through confirmSection.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface CollectSectionHandler {
    fun confirmSection(section: String)
}
