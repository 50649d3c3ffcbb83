/*
 * Implementers supply a single parameterless readBarCode action with no return value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface AlterGridHandler {
    fun readBarCode()
}
