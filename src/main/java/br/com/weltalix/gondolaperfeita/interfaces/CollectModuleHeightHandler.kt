/*
 * Implementers receive a list of GondolaStructure values through one sendModule method.
 */
package br.com.weltalix.gondolaperfeita.interfaces

import br.com.weltalix.gondolaperfeita.model.GondolaStructure

interface CollectModuleHeightHandler {
    fun sendModule(moduleStructure: List<GondolaStructure>)
}
