/*
 * Pairs a numeric error code with its message; equality compares both.
 */
package br.com.weltalix.gondolaperfeita.exceptions

data class ApiError(var code: Int, var message: String)
