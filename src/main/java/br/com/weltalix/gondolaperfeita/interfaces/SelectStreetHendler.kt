/*
 * Implementers receive a street as an Int through onItemClick.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface SelectStreetHendler {
    fun onItemClick(street: Int)
}
