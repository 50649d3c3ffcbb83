/*
 * Keeps a local Room table of supply suggestions in step with the web service, and sends
 * shelf-grid, stock and confirmation data back to it. updateServiceRoom fetches the suggestion
 * list, inserts or updates rows keyed by their order number, then deletes rows past the last order
 * received. selectAllRoom and confirmAllYourWork read those rows by walking order numbers from 1
 * up to the first missing one, so they depend on orders being contiguous. Every method shares
 * App.db.supplySuggestionDao and a RetrofitApi service built from App.context with the client from
 * AppContex; only updateServiceRoom suspends, the rest block on execute().
 */
package br.com.weltalix.gondolaperfeita.repository.supply

import android.util.Log
import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import br.com.weltalix.gondolaperfeita.model.ItemSupplySuggestion
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.utils.LoggerUtil
import br.com.weltalix.gondolaperfeita.utils.converter.SupplySuggestionConverter
import br.com.weltalix.gondolaperfeita.webservice.config.RetrofitApi
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConfirmOrderGondola
import br.com.weltalix.gondolaperfeita.webservice.request.RequestItemsConfirmOrder
import br.com.weltalix.gondolaperfeita.webservice.request.RequestRecordGridGondola
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSaveProductBalance
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSupplySuggestion
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseConfirmOrderGondola
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseItemsSupplySuggestion
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseRecordGridGondola
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseSaveProductBalance
import retrofit2.Response
import retrofit2.awaitResponse

class SupplySuggestionRepository {
    /**
     * Returns Success with the service info, whether any stored row was overwritten, and only the
     * items that were overwritten or kept under the case-only date rule below. New and unchanged
     * items are written or left in Room but not returned. A false status, an HTTP failure, a null
     * body or any exception all give Error("Erro").
     */
    suspend fun updateServiceRoom(): SupplyResultListState {

        return try {
            val responseServiceSupply = RetrofitApi.getService(App.context, "01,01").responseSupplySuggestion(RequestSupplySuggestion(AppContex.client)).awaitResponse()
            println("Response = $responseServiceSupply")
            println("ResponseBody = ${responseServiceSupply.body()}")
            println("ResponseErroBody = ${responseServiceSupply.errorBody()}")
            val responseSupply = responseServiceSupply.body()

            // Set only when a stored row is overwritten with service data; inserts of new orders
            // leave it false.
            var hadChanges = false
            val itemListSupplySuggestionRoom =
                mutableListOf<ResponseItemsSupplySuggestion>()
            // Ends as the order of the last service item processed; stays 0 when the service list
            // is empty.
            var lastOrder = 0

            if (responseServiceSupply.isSuccessful && responseSupply != null) {
                when (responseSupply.status) {
                    true -> {
                        val listResultService = responseSupply.itemsSupplySuggestion
                        // The order field of each converted item is the key for every lookup,
                        // insert and update in this loop.
                        for (indices in listResultService.indices) {
                            val result =
                                SupplySuggestionConverter.convert(listResultService[indices])
                            // Set again for each item, so a new order after a same-date one is
                            // still inserted.
                            var dateEqual = false


                            Log.e("BOOLEAN: ", "indices: $indices, DB VF: ${App.db.supplySuggestionDao.getOrderOk(result.order)}")

                            // Order already stored: compare dates to decide between keeping,
                            // overwriting or skipping the row.
                            if (App.db.supplySuggestionDao.getOrderOk(result.order)){
                                if (App.db.supplySuggestionDao.getOrder(result.order).date != result.date){

                                    Log.e("Quantity: ", "indices: $indices, DB VF: ${App.db.supplySuggestionDao.getOrder(result.order).quantity}")
                                    // This branch runs only when the dates differ by ==. It is
                                    // therefore true only when they differ just in letter case and
                                    // the product codes match ignoring case. In that case the
                                    // stored row is kept and returned instead of being
                                    // overwritten.
                                    if (App.db.supplySuggestionDao.getOrder(result.order).date.equals(result.date, true) && App.db.supplySuggestionDao.getOrder(result.order).codeProduct.equals(result.codeProduct, true)){

                                        itemListSupplySuggestionRoom.add(SupplySuggestionConverter.convertReverse(App.db.supplySuggestionDao.getOrder(result.order)))

                                    }else{
                                        // Dates really differ, or the product changed, so the
                                        // service item replaces the stored row and is added to the
                                        // returned list.
                                        hadChanges = true
                                        val upOk = App.db.supplySuggestionDao.update(result)
                                        //dao da db do Room atualiza o item!!

                                        Log.e("UpOk: ", "$upOk getAll: ${App.db.supplySuggestionDao.getOrder(result.order)},\n Result ${result.codeProduct}, hadChange: $hadChanges")
                                        itemListSupplySuggestionRoom.add(SupplySuggestionConverter.convertReverse(result))
                                    }
                                }else{
                                    // Same date as stored: the row is left untouched and the item
                                    // is not added to the result list.
                                    dateEqual = true
                                    Log.e("data igual: ", "DateEqual: $dateEqual")

                                }
                            }else{
                                // The order is not in Room yet, so the item is inserted; dateEqual
                                // is always false on this path.
                                if (!dateEqual && !App.db.supplySuggestionDao.getOrderOk(result.order)){//ordem não ok ainda !dao, tenta inserir
                                    App.db.supplySuggestionDao.insertItem(result)
                                }
                            }
                            Log.e("data igual: ", "DateEqual: $dateEqual")


                            // Reads the row back from Room, so this assumes the insert or update
                            // above left a row for result.order.
                            lastOrder = App.db.supplySuggestionDao.getOrder(result.order).order

                            Log.e("Size ", "Room: ${App.db.supplySuggestionDao.getSize()}, Serviço: ${listResultService.size}, lastOrder $lastOrder")
                        }

                        // Example: the service returns orders 1..5 while Room holds 1..8.
                        // lastOrder is 5, so rows 6, 7 and 8 are deleted. With an empty service
                        // list, lastOrder is 0 and every contiguous row from order 1 is removed.
                        deleteAllExcess(lastOrder)
                        SupplyResultListState.Success(responseSupply.info, hadChanges, SupplySuggestionConverter.convertList(itemListSupplySuggestionRoom))
                    }

                    false -> {
                        SupplyResultListState.Error(info = "Erro")
                    }
                }
            }else{
                SupplyResultListState.Error(info = "Erro")
            }

        } catch (exception: Exception) {
            LoggerUtil.logException(exception)
            Log.e("Erro Repository", "ErroFinal")
            SupplyResultListState.Error(info = "Erro")
        }
    }

    /**
     * Deletes stored rows from order + 1 upward and stops at the first order number that is
     * missing. Rows beyond a gap in the numbering are left in place.
     */
    private fun deleteAllExcess(order: Int) {
        var sizeItem = order + 1
        Log.e("DELETE:", "Ordem $sizeItem Tentando orderOk: ${App.db.supplySuggestionDao.getOrderOk(sizeItem)}")
        while (App.db.supplySuggestionDao.getOrderOk(sizeItem)){
            Log.e(" Order Delete:", " $sizeItem Ao deletar Order $order")
            App.db.supplySuggestionDao.deleteItem(App.db.supplySuggestionDao.getOrder(sizeItem))
            sizeItem++
        }
    }

    /**
     * Offline fallback: collects rows for orders 1, 2, 3… until one is missing, and reports
     * hadChanges as false. If order 1 is absent, the list is empty.
     */
    fun selectAllRoom(): SupplyResultListState{

        val list = mutableListOf<ItemSupplySuggestion>()

        var indice = 1
        while (App.db.supplySuggestionDao.getOrderOk(indice)){
            list.add(App.db.supplySuggestionDao.getOrder(indice))
            indice++
        }

        return SupplyResultListState.Success("Sem Internet, usando Dados do Room", false, list)
    }

    /**
     * extraPoint is sent in the request and also picks the success message, "Extra" or "Grade".
     * Blocks the calling thread on execute().
     */
    fun recordGridGondola(
        idProduct: String,
        newQuantity: String,
        extraPoint: Boolean
    ): SupplyResultListState{
        return try {
            val serviceRecordGrid = RequestRecordGridGondola(AppContex.client, idProduct, extraPoint, newQuantity)
            val responseServiceRecordGrid: Response<ResponseRecordGridGondola> = RetrofitApi
                .getService(App.context, "01,01").responseRecordGridGondola(serviceRecordGrid)
                .execute()
            val body: ResponseRecordGridGondola? = responseServiceRecordGrid.body()

            if (responseServiceRecordGrid.isSuccessful && body != null) {
                if (body.status == true) {
                    if (extraPoint)
                    // A newQuantity that is not an integer throws here inside the try, so the
                    // caller gets the no-connection ErrorRecord, not a success.
                    SupplyResultListState.SuccessRecord(info= " Extra $newQuantity Gravada!!", quantity = "$newQuantity".toInt())
                    else
                    SupplyResultListState.SuccessRecord(info= " Grade $newQuantity Gravada!!", quantity = "$newQuantity".toInt())

                } else
                    SupplyResultListState.ErrorRecord(info = "Erro Grade Não Gravada!!!")
                } else {
                // The error body is read only for logging; the returned message is fixed.
                val errorBody: String? = responseServiceRecordGrid.errorBody()?.string()
                Log.e("### Erro", errorBody ?: "ErRo")
                SupplyResultListState.ErrorRecord(info = "Erro nas Informações!!!")
            }
        } catch (e: Exception) {
            // Any exception, not just network ones, maps to this message.
            SupplyResultListState.ErrorRecord(info = "Sem Conexão com a internet!!!")
        }

    }

    /**
     * Same flow as recordGridGondola, but it saves a product balance and the success quantity
     * comes from newQuantity as an Int.
     */
    fun recordStockGondola(
        idProduct: String,
        newQuantity: String
    ): SupplyResultListState{
        return try {
            val serviceRecordGrid = RequestSaveProductBalance(AppContex.client, idProduct, newQuantity)
            val responseServiceRecordGrid: Response<ResponseSaveProductBalance> = RetrofitApi
                .getService(App.context, "01,01").responseSaveProductBalance(serviceRecordGrid)
                .execute()
            val body: ResponseSaveProductBalance? = responseServiceRecordGrid.body()

            if (responseServiceRecordGrid.isSuccessful && body != null) {
                if (body.status == true) {
                        SupplyResultListState.SuccessRecord(info= "Estoque $newQuantity Gravado!!", quantity = "$newQuantity".toInt())
                } else
                    SupplyResultListState.ErrorRecord(info = "Erro Estoque Não Gravado!!!")
            } else {
                // Unlike recordGridGondola, an HTTP failure or null body also fires a global event
                // before the error state is returned. A false status does not fire it.
                SupplySuggestionEvent.errorRecordAll()
                val errorBody: String? = responseServiceRecordGrid.errorBody()?.string()
                Log.e("### Erro", errorBody ?: "ErRo")
                SupplyResultListState.ErrorRecord(info = "Erro nas Informações!!!")
            }
        } catch (e: Exception) {
            SupplyResultListState.ErrorRecord(info = "Sem Conexão com a internet!!!")
        }

    }

    /**
     * Returns nothing: the outcome reaches listeners through SupplySuggestionEvent success or
     * failure notifications. It collects contiguous rows from order 1, keeps those with quantity
     * above zero, and posts them in one confirm request. An empty selection is still sent.
     */
    fun confirmAllYourWork(){
        try {
            val list: MutableList<ItemSupplySuggestion> = mutableListOf()
            var sizeItem = 1
            Log.e("BOOLEAN: ", "indices: $sizeItem, DB VF: ${App.db.supplySuggestionDao.getOrderOk(sizeItem)}" )

            while (App.db.supplySuggestionDao.getOrderOk(sizeItem)) {

                Log.e("Quantity: ", "indices: $sizeItem, DB VF: ${App.db.supplySuggestionDao.getOrder(sizeItem).quantity}" )
                // Rows with quantity zero or below are left out of the confirmation.
                if (App.db.supplySuggestionDao.getOrder(sizeItem).quantity > 0) {
                    Log.e("Class: ", "indices: $sizeItem, DB VF: ${App.db.supplySuggestionDao.getOrder(sizeItem)}" )
                    list.add(App.db.supplySuggestionDao.getOrder(sizeItem))
                }

                sizeItem++
            }

            Log.e("SIZE: ", "indices: $sizeItem, DB: ${App.db.supplySuggestionDao.getSize()}, listCOnfirm: ${list.size}" )

            val listItemConfirmed = mutableListOf<RequestItemsConfirmOrder>()

            for (indices in list.indices) {

                // Quantity and price go to the request as their toString() text; product and
                // invalidCost are passed as stored.
                listItemConfirmed.add(
                    RequestItemsConfirmOrder(
                        product = list[indices].codeProduct,

                        quantity = list[indices].quantity.toString(),

                        price = list[indices].price.toString(),

                        invalidCost = list[indices].invalidCost
                    )
                )
            }

            val responseSupplyConfirmedAll: Response<ResponseConfirmOrderGondola> = RetrofitApi.getService(App.context, "01,01")
                .confirmOrderGondola(RequestConfirmOrderGondola(AppContex.client, listItemConfirmed))
                .execute()


            val bodyConfirmed = responseSupplyConfirmedAll.body()

            if (responseSupplyConfirmedAll.isSuccessful && bodyConfirmed != null) {

                if (bodyConfirmed.status == true) {
                    Log.e(
                        "Supply Respository: ",
                        " Ok Gravado,  " + bodyConfirmed.status
                    )

                    // Uses the server's info text when present, otherwise a fixed success message.
                    SupplySuggestionEvent.notifySuccessConfirm(bodyConfirmed.info
                            ?: "Salvo Com Sucesso!!!")

                } else {
                    Log.e(
                        "Supply Respository: ",
                        " Não Gravado,  r" + bodyConfirmed.status
                    )

                    SupplySuggestionEvent.notifyFailedOnConfirm("Erro na gravação do Trabalho!!!")
                }

            } else {

                // Reached on a non-2xx response or a null body; the error body is logged, and
                // listeners get a generic failure.
                val errorBody = responseSupplyConfirmedAll.errorBody()?.string()
                Log.e("### Erro", errorBody ?: "ErRo")
                SupplySuggestionEvent.notifyFailedOnConfirm("Erro nas informações!!!")

            }
        }catch (e: Exception){
            // Covers network errors and any exception thrown while reading Room or building the
            // request.
            SupplySuggestionEvent.notifyFailedOnConfirm("Erro, verifique sua conexão com a internet!!!")
            e.printStackTrace()
        }
    }

    /**
     * Writes the item straight to Room without contacting the service, and returns the Int the
     * dao's update reports.
     */
    fun updateItemSupplySuggestion(itemSupplySuggestion: ItemSupplySuggestion): Int{
        Log.e("UpdateDAG:", "New Quantity Item = ${itemSupplySuggestion.description} - quantidade = ${itemSupplySuggestion.quantity}")
        return App.db.supplySuggestionDao.update(itemSupplySuggestion)

    }
}
