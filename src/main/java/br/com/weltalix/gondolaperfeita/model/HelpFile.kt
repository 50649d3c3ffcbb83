/*
 * Holds a help entry's title, description and comands text as mutable strings.
 */
package br.com.weltalix.gondolaperfeita.model

data class HelpFile(
    var description:String,
    var title:String,
    var comands:String
)
