/*
 * Implementers supply three actions, each receiving a position as a String.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface ActivitsHandler {

    fun nextHeight(position: String)
    fun nextModule(position: String)
    fun finish(position: String)

}
