/*
 * Sends this client's product-balance requests to the web service through RetrofitApi and turns
 * each reply into a result the caller can use. consultInfoProductEan reports through
 * ProductBalanceEvent, either with a product converted by ProductBalanceConverter, the EAN that
 * was not found, or an error text, and returns nothing. The two save methods return a
 * ProductBalanceState instead. Every call uses execute(), which blocks the calling thread until
 * the reply arrives, so callers run these methods off the main thread.
 */
package br.com.weltalix.gondolaperfeita.repository.productbalance

import android.util.Log

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.event.ProductBalanceEvent
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.utils.converter.ProductBalanceConverter
import br.com.weltalix.gondolaperfeita.webservice.config.RetrofitApi
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConsultInfoProductBalance
import br.com.weltalix.gondolaperfeita.webservice.request.RequestRecordGridGondola
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSaveProductBalance

class ProductBalanceRepository {

    /**
     * Looks up a product by EAN for AppContex.client. Success is signalled by event, not by return
     * value: status true sends the converted product, and status false sends the same EAN back as
     * not found.
     */
    fun consultInfoProductEan(ean: String) {
        try {
            val requestSync = RequestConsultInfoProductBalance(AppContex.client, ean)
            Log.e("Request", " $requestSync")
            val responseSync = RetrofitApi.getService(
                context = App.context,
                tenantID = "01,01"
            ).responseConsultInfoProductBalance(requestSync).execute()
            Log.e("Response", " ${responseSync.body()}")
            // Only an HTTP success code reaches the status check. A successful reply with no body
            // sends no event.
            if (responseSync.isSuccessful) {
                responseSync.body()?.let {
                    if (it.status) {
                        Log.e(
                            " Product: ",
                            "info: ${it.info}, produto: ${it.product}, cod: ${it.codProduct}," +
                                    " stock: ${it.stock}, grid: ${it.grid} , extra: ${it.extra}, lastqtd: ${it.lastQuantity}"
                        )
                        ProductBalanceEvent.notifyProductFound(ProductBalanceConverter.convert(it))
                    } else {
                        ProductBalanceEvent.notifyProductNotFound(ean)
                    }
                }
            } else {
                // An HTTP failure is reported as a connection error, as an exception is.
                ProductBalanceEvent.notifyError(App.getString(R.string.falha_na_conexao))
                Log.e("### Erro", responseSync.errorBody()?.string() ?: "ErRo")
            }
        } catch (e: Exception) {
            // Any exception thrown in the try sends the same connection-failure text as a
            // non-success HTTP reply, so listeners cannot tell the two apart.
            e.printStackTrace()
            ProductBalanceEvent.notifyError(App.getString(R.string.falha_na_conexao))
        }
    }

    /**
     * Saves a new stock quantity for the product and returns the outcome. newQuantity is sent as
     * text and is also parsed with toInt for the Success value, so "12" gives Success(value = 12).
     * A non-numeric string throws there and is returned by the catch block as the connection
     * error.
     */
    fun saveProductBalanceStock(
        idProduct: String,
        newQuantity: String
    ): ProductBalanceState {
        // Set from the response branches, and by the catch block when anything in the try throws,
        // which may come after the first assignment.
        var state: ProductBalanceState
        try {
            val requestSaveStock = RequestSaveProductBalance(
                AppContex.client,
                idProduct,
                newQuantity
            )
            val responseSaveStock = RetrofitApi.getService(
                context = App.context,
                tenantID = "01,01"
            ).responseSaveProductBalance(requestSaveStock).execute()

            val body = responseSaveStock.body()
            // Success needs both an HTTP success code and a non-null body. Otherwise the error
            // body is logged and the incorrect-information error is returned. Inside, only a
            // status equal to true counts as saved.
            state = if (responseSaveStock.isSuccessful && body != null) {
                if (body.status == true) {
                    Log.e("Estoque Repository", "Ok $idProduct, $newQuantity")
                    ProductBalanceState.Success(
                        info =" Estoque $newQuantity Gravado!!!",
                        value = newQuantity.toInt()
                    )
                } else {
                    ProductBalanceState.Error(
                        info = " Erro ao grava o Estoque!!!"
                    )
                }
            } else {
                Log.e("### Erro", responseSaveStock.errorBody()?.string() ?: "ErRo")
                ProductBalanceState.Error(
                    info ="Erro Informações Incorretas!!!"
                )
            }
        } catch (e: Exception) {
            // Network failures and any other exception from building, sending or parsing end up
            // here as the internet-connection error.
            state = ProductBalanceState.Error(
                info = " Erro na conexão com a internet!!!"
            )
        }
        return state
    }


    /**
     * Follows the same flow as saveProductBalanceStock but records the gondola grid. extraPoint is
     * sent in the request and also picks the wording of both the success and status-failure texts.
     * For example, extraPoint true with "5" gives Success(info " Extra 5 Gravado!!!", value 5).
     */
    fun saveProductBalanceGrid(
        idProduct: String,
        newQuantity: String,
        extraPoint: Boolean
    ): ProductBalanceState {
        var state: ProductBalanceState
        try {
            val requestRecordGrid = RequestRecordGridGondola(
                AppContex.client, idProduct, extraPoint, newQuantity
            )
            val responseRecordGrid = RetrofitApi.getService(
                context = App.context, tenantID = "01,01"
            ).responseRecordGridGondola(requestRecordGrid).execute()

            val body = responseRecordGrid.body()
            state = if (responseRecordGrid.isSuccessful && body != null) {
                if (body.status == true) {
                    Log.e("Grade Repository", "Ok $idProduct, $newQuantity")
                    if(extraPoint) ProductBalanceState.Success(
                        info =" Extra $newQuantity Gravado!!!",
                        value = newQuantity.toInt()
                    ) else ProductBalanceState.Success(
                        info =" Grade $newQuantity Gravado!!!",
                        value = newQuantity.toInt()
                    )
                } else {
                    if(extraPoint) ProductBalanceState.Error(
                        info = " Erro ao grava o Extra!!!"
                    ) else ProductBalanceState.Error(
                        info = " Erro ao grava a Grade!!!"
                    )

                }
            } else {
                // The HTTP-failure error is the same whatever extraPoint is.
                Log.e("### Erro", responseRecordGrid.errorBody()?.string() ?: "ErRo")
                ProductBalanceState.Error(
                    info = " Erro Informações Incorretas!!!"
                )
            }
        } catch (e: Exception) {
            // As in saveProductBalanceStock, a toInt failure on newQuantity also lands here.
            state = ProductBalanceState.Error(
                info = "  Erro na conexão com a internet!!!"
            )
        }
        return state
    }


}
