/*
 * Implementers supply six parameterless actions, none returning a value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

interface ActivityHandler {
    fun colectStructure()
    fun viewStructure()
    fun supplySuggestion()
    fun productBalance()
    fun readBarCode()
    fun productSurvey()
}
