/*
 * Carries one product's stock, grid, extra and last-order values; only codProduct and
 * descriptionProduct are non-null and read-only.
 */
package br.com.weltalix.gondolaperfeita.model

data class ConsultProductBalance (
    var stock:Int?,
    var grid:Int?,
    var extra:Int? = 0,
    var lastQuantity:Int?,
    var dateLastOrder:String?,
    val codProduct:String,
    var ean:String?,
    val descriptionProduct:String
)
