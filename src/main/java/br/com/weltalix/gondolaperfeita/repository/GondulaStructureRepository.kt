/*
 * Keeps a local gondola structure table in step with a remote web service and answers queries
 * against that table. The sync and send methods make blocking Retrofit calls and check both the
 * HTTP result and the body's status flag. A failed check becomes an exception that carries the
 * server's info text. On success they replace the whole local table through the DAO. The module
 * sync runs in a coroutine and returns the server's data without storing it, while the getters
 * read only what the last sync or send wrote.
 */
package br.com.weltalix.gondolaperfeita.repository

import androidx.lifecycle.Transformations
import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.enums.ErrorCodes
import br.com.weltalix.gondolaperfeita.exceptions.RequestException
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.webservice.config.RetrofitApi
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConsultaEstruturaGondola
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSendGondolaStructure
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSyncModuleStructure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GondulaStructureRepository {

    /**
     * Uses execute(), which blocks the calling thread, so callers must run it off the main thread.
     * A null body fails on the non-null assertion rather than with a RequestException.
     */
    fun syncGondolaStructure(client: String) {

        val syncRequest = RequestConsultaEstruturaGondola(client)
        val syncResponse = RetrofitApi.getService(App.context, "01,01").responseConsultaEstruturaGondola(syncRequest).execute()

        if (!syncResponse.isSuccessful) throw RequestException(ErrorCodes.CONNECTION_FAIL, "Falha na conexão")
        if (!syncResponse.body()!!.status) throw RequestException(ErrorCodes.CONNECTION_FAIL, syncResponse.body()!!.info)

        // Deleting and then inserting replaces every local row with the server's list, so an empty
        // list leaves the table empty.
        App.db.gondolaStructureDao.apply {
            deleteAll()
            insert(*syncResponse.body()!!.structure.toTypedArray())
        }

    }

    /**
     * An exception thrown in this block is kept in the returned Deferred and rethrown when the
     * caller awaits it.
     */
    fun syncModuleStructureAsync(
        street: String,
        module: String,
        scope: CoroutineScope
    ) = scope.async(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {


        val syncRequest = RequestSyncModuleStructure(
            cliente = AppContex.client,
            rua = street,
            mod = module
        )
        val syncResponse = withContext(Dispatchers.IO) {

            RetrofitApi.getService(
                App.context,
                "01,01"
            ).responseSyncModuleStructure(syncRequest).execute()
        }

        if (!syncResponse.isSuccessful) throw RequestException(
            code = ErrorCodes.CONNECTION_FAIL,
            message = "Falha na conexão"
        )

        if (!syncResponse.body()!!.status) throw RequestException(
            code = ErrorCodes.CONNECTION_FAIL,
            message = syncResponse.body()!!.info
        )

        // Only this street and module's structure is returned, and the local table is left
        // unchanged.
        syncResponse.body()!!.estrutura
    }

    /**
     * On success the local table is overwritten with the structure the server returns, not with
     * the list passed in. The edit flag is only forwarded in the request.
     */
    fun sendGondolaStructure(edit: Boolean, client: String, structure: List<GondolaStructure>) {
        val syncRequest = RequestSendGondolaStructure(edit, client, structure)
        val syncResponse = RetrofitApi.getService(App.context, "01,01")
            .responseSendEstruturaGondola(syncRequest).execute()

        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))

        syncResponse.body()?.let { responseBody ->
            if (!responseBody.status) throw Exception(responseBody.info)

            App.db.gondolaStructureDao.apply {
                deleteAll()
                insert(*responseBody.structure.toTypedArray())
            }
        }

        // This line only throws when the body is null, which is also when the let block above was
        // skipped. In that case the caller gets the same connection-failure message.
        syncResponse.body() ?: throw Exception(App.getString(R.string.falha_na_conexao))

    }

    /**
     * This getter and the ones below query the local table only, so they return empty or stale
     * data until a sync has run.
     */
    fun getStreetList() =
        App.db.gondolaStructureDao.getStreetList()

    fun getModuleHeightList(street: String, module: String) =
        App.db.gondolaStructureDao.getModuleHeightListFromStreet(street, module)

    fun getModuleListFromStreet(street: String) =
        App.db.gondolaStructureDao.getModuleListFromStreet(street)

    fun getModuleHeightCount(street: String, module: String) =
        App.db.gondolaStructureDao.getModuleHeightCount(street, module)

    /** The number of modules stored for the street. */
    fun getModuleCount(street: String) =
        Transformations.map(App.db.gondolaStructureDao.getModuleListFromStreet(street)) { it.size }

    fun getModuleSection(street: String, module: String) =
        App.db.gondolaStructureDao.getModuleSection(street, module)

    fun getStreetSection(street: String) =
        App.db.gondolaStructureDao.getStreetSection(street)
}
