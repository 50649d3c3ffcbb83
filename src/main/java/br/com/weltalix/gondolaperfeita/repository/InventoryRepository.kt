/*
 * Wraps three product and inventory web calls made through RetrofitApi and reports their outcomes
 * through InventoryEvent. getLastPosition and recordInventory run in the caller's coroutine scope
 * and return a Deferred holding the parsed response or null. consultProduct returns nothing and
 * only posts events. They differ on failure: getLastPosition notifies and yields null,
 * recordInventory throws RequestException, and consultProduct notifies and logs.
 */
package br.com.weltalix.gondolaperfeita.repository

import android.util.Log

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.App.Companion.context
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.enums.ErrorCodes
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.exceptions.RequestException
import br.com.weltalix.gondolaperfeita.model.Inventory
import br.com.weltalix.gondolaperfeita.webservice.config.RetrofitApi
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConsultProduct
import br.com.weltalix.gondolaperfeita.webservice.request.RequestRecordInventory
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSearchLastPositionInventory
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseConsultProduct
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseInventoryStructure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class InventoryRepository {

    /**
     * Runs in the scope's own context and moves only the blocking network call and the error-body
     * read onto Dispatchers.IO, so events are posted from the scope's context.
     */
    fun getLastPosition(
            client: String,
            viewModelScope: CoroutineScope
    ) : Deferred<ResponseInventoryStructure?> = viewModelScope.async {
        val serviceName = "01,01"
        val syncRequest = RequestSearchLastPositionInventory(client)

        var responseSyncResultRequest: ResponseInventoryStructure?

        val syncResponse = withContext(Dispatchers.IO) {
            val service = RetrofitApi.getService(context, serviceName)
            service.responseSearchLastPositionInventory(syncRequest)
                    .execute()
        }


        // The result is the body only when the call succeeds and status is true. A false status or
        // an HTTP failure posts an error and yields null. A successful call with an empty body
        // also yields null but posts no event.
        if (syncResponse.isSuccessful) {
            responseSyncResultRequest = syncResponse.body()
            if (responseSyncResultRequest != null) {
                if (responseSyncResultRequest.status) {
                    InventoryEvent.notifySuccess("Item inventario Atualizado")
                } else {
                    InventoryEvent.notifyError(App.getString(R.string.falha_na_conexao))
                    responseSyncResultRequest = null
                }
            }
        } else {
            // Reading the error body is blocking I/O, hence the second switch to Dispatchers.IO.
            val erro = withContext(Dispatchers.IO) {
                syncResponse.errorBody()?.string()
            }
            Log.e("### Erro", erro ?: "ErRo")
            InventoryEvent.notifyError(App.getString(R.string.falha_na_conexao))
            responseSyncResultRequest = null
        }

        return@async responseSyncResultRequest
    }

    /**
     * Runs wholly on Dispatchers.IO, so the success event is posted from an IO thread. Failures
     * surface as RequestException when the Deferred is awaited, not as error events.
     */
    fun recordInventory(
            client: String,
            inventory: List<Inventory>,
            viewModelScope: CoroutineScope
    ) : Deferred<ResponseInventoryStructure?> = viewModelScope.async(Dispatchers.IO) {
        val serviceName = "01,01"
        val syncRequest = RequestRecordInventory(client, inventory)

        var responseSyncResultRequest: ResponseInventoryStructure?

        val syncResponse = RetrofitApi.getService(context, serviceName)
                .responseRecordInventory(syncRequest)
                .execute()

        if (syncResponse.isSuccessful) {
            responseSyncResultRequest = syncResponse.body()
            if (responseSyncResultRequest != null) {
                if (responseSyncResultRequest.status) {
                    InventoryEvent.notifyRecordSuccess("Item inventario Atualizado")
                } else {
                    throw RequestException(ErrorCodes.CONNECTION_FAIL, "Falha na conexão")
                }
            }
        } else {
            // An HTTP status equal to ErrorCodes.NOT_FOUND.code is reported as NOT_FOUND. Every
            // other failing status, and a false status flag, becomes CONNECTION_FAIL.
            if(syncResponse.code() == ErrorCodes.NOT_FOUND.code){
                throw RequestException(ErrorCodes.NOT_FOUND, "Falha na conexão")
            } else {
                throw RequestException(ErrorCodes.CONNECTION_FAIL, "Falha na conexão")
            }
        }

        // Null only when the call succeeded but carried no body.
        return@async responseSyncResultRequest
    }

    /**
     * Takes no scope and runs the call synchronously on the calling thread. Results arrive only
     * through InventoryEvent: a found product by its name, a miss via notifyProductNotFound, and
     * nothing for an empty successful body.
     */
    fun consultProduct(ean: String) {
        val serviceName = "01,01"
        val syncRequest = RequestConsultProduct(ean)

        var responseSyncResultRequest: ResponseConsultProduct?

        val syncResponse = RetrofitApi.getService(context, serviceName)
                .responseConsultProduct(syncRequest)
                .execute()
        if (syncResponse.isSuccessful) {
            responseSyncResultRequest = syncResponse.body()
            responseSyncResultRequest?.let {
                if (it.status) {
                    Log.e("it.Product: ", "info: ${it.info}, produto: ${it.produto}, cod: ${it.codproduto}")
                    InventoryEvent.notifyProductFound(it.produto)
                } else {
                    InventoryEvent.notifyProductNotFound()
                }
            }
        } else {
            InventoryEvent.notifyError(App.getString(R.string.falha_na_conexao))
            val erro = syncResponse.errorBody()?.string()
            Log.e("### Erro", erro ?: "ErRo")
        }
    }

}
