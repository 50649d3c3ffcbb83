/*
 * Implementers supply one parameterless login action with no return value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface LoginHandler {
    fun login()
}
