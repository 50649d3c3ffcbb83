/*
 * Implementers supply parameterless previus and next actions for module and street, plus
 * refreshModuleProduct.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface ViewGondolaStructureHandler {
    fun previusModule()
    fun nextModule()
    fun previusStreet()
    fun nextStreet()
    fun refreshModuleProduct()
}
