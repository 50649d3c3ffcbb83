/*
 * Holds one mutable, process-wide client string that any caller can read or replace.
 */
package br.com.weltalix.gondolaperfeita.utils

object AppContex {
    var client = "02705101"
}
