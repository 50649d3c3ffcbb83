/*
 * Callback receiving the adapter item chosen from an auto-complete list.
 */
package br.com.weltalix.gondolaperfeita.extensions

interface ItemSelectedListener {
    fun onItemSelected(item: Any)
}
