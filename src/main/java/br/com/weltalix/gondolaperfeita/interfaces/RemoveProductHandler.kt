/*
 * Implementers supply parameterless confirm and readBarCode actions, both returning nothing.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface RemoveProductHandler {
    fun confirm()
    fun readBarCode()
}
