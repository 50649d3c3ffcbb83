/*
 * Holds a module's integer height together with its type string.
 */
package br.com.weltalix.gondolaperfeita.model

data class ModuleHeight (
    var height: Int,
    var type: String
)
