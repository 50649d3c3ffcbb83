/*
 * itPositive is true for zero and every larger value.
 */
package br.com.weltalix.gondolaperfeita.extensions

fun Int.itPositive() = this >= 0
