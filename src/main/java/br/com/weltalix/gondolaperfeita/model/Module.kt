/*
 * Groups a module's heights as one mutable ArrayList of ModuleHeight entries.
 */
package br.com.weltalix.gondolaperfeita.model

data class Module(
    val heightList: ArrayList<ModuleHeight>
)
