/*
 * Groups a street number with a mutable ArrayList of its Module entries.
 */
package br.com.weltalix.gondolaperfeita.model

data class Street (
    var number: Int,
    var modules: ArrayList<Module>
)
