/*
 * Maps a product-balance web service response into the ConsultProductBalance model, turning its
 * count fields into Ints and renaming product to descriptionProduct.
 */
package br.com.weltalix.gondolaperfeita.utils.converter

import br.com.weltalix.gondolaperfeita.model.ConsultProductBalance
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseConsultInfoProductBalance

object ProductBalanceConverter {

    fun convert(response: ResponseConsultInfoProductBalance): ConsultProductBalance =
            ConsultProductBalance(
                    stock = response.stock.toInt(),
                    grid = response.grid.toInt(),
                    extra = response.extra?.toInt() ?: 0,
                    lastQuantity = response.lastQuantity.toInt(),
                    dateLastOrder = response.dateLastOrder,
                    codProduct = response.codProduct,
                    ean = response.ean,
                    descriptionProduct = response.product
            )

}
