/*
 * Converts supply-suggestion items between the web service response, whose numbers travel as
 * strings, and the ItemSupplySuggestion model, which holds typed numbers. convert parses one item,
 * and convertList applies it to a whole list in order. convertReverse turns a model back into the
 * string form. The two model-only flags, concluded and invalidCost, are set to false on the way in
 * and are dropped on the way out.
 */
package br.com.weltalix.gondolaperfeita.utils.converter

import br.com.weltalix.gondolaperfeita.model.ItemSupplySuggestion
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseItemsSupplySuggestion

object SupplySuggestionConverter {

    fun convert(response: ResponseItemsSupplySuggestion) = ItemSupplySuggestion(
                order               = response.order.toInt(),
                quantity            = response.quantity.toInt(),
                price               = response.price.toDouble(),
                codeProduct         = response.codeProduct,
                date                = response.date,
                ean                 = response.ean,
                smallestFraction    = response.smallestFraction.toInt(),
                um                  = response.um,
                mtpSales            = response.mtpSales.toInt(),
                description         = response.description,
                category            = response.category,
                descriptionCategory = response.descriptionCategory,
                stock               = response.stock.toInt(),
                grid                = response.grid.toInt(),
                extraPoint          = response.extraPoint.toInt(),
                cm_occupied         = response.cm_occupied.toDouble(),
                fronts              = response.fronts.toInt(),
                stockDistribution   = response.stockDistribution.toLong(),
                lastOrder           = response.lastOrder,
                quantityLastOrder   = response.quantityLastOrder.toInt(),
                billed              = response.billed,
                variant             = response.variant,
                urlImg              = response.urlImg,
                concluded           = false,
                invalidCost         = false
        )

    /**
     * The result has the same size and order as responseList. An empty input gives an empty list,
     * and one unparsable item aborts the whole call.
     */
    fun convertList(responseList: List<ResponseItemsSupplySuggestion>): List<ItemSupplySuggestion> {

        val itemList = mutableListOf<ItemSupplySuggestion>()

        responseList.forEach{
            itemList += convert(it)
        }

        return itemList

    }

    /**
     * Numbers are written back with toString, so the text may differ from what came in. A price of
     * "10" is read as 10.0 and written back as "10.0", and an order of "007" comes back as "7".
     */
    fun convertReverse(response: ItemSupplySuggestion) = ResponseItemsSupplySuggestion(
            order                = response.order.toString(),
            quantity            = response.quantity.toString(),
            price               = response.price.toString(),
            codeProduct         = response.codeProduct,
            date                = response.date,
            ean                 = response.ean,
            smallestFraction    = response.smallestFraction.toString(),
            um                  = response.um,
            mtpSales            = response.mtpSales.toString(),
            description         = response.description,
            category            = response.category,
            descriptionCategory = response.descriptionCategory,
            stock               = response.stock.toString(),
            grid                = response.grid.toString(),
            extraPoint          = response.extraPoint.toString(),
            cm_occupied         = response.cm_occupied.toString(),
            fronts              = response.fronts.toString(),
            stockDistribution   = response.stockDistribution.toString(),
            lastOrder           = response.lastOrder,
            quantityLastOrder   = response.quantityLastOrder.toString(),
            billed              = response.billed,
            variant             = response.variant,
            urlImg              = response.urlImg
    )
}
