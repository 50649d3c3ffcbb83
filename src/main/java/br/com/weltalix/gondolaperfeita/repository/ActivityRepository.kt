/*
 * Keeps the local activity table in step with the server. Most network methods build a request
 * carrying AppContex.client and send it with a blocking Retrofit execute() call. They throw when
 * the HTTP call fails or when the response body reports status false. Where a method removes a
 * local activity, it does so only after the server accepts the report, so a failed call leaves the
 * activity in the database to be sent again. syncActivits replaces the whole table with the
 * server's list and list exposes that table as LiveData. sendActivityReplacement chains into
 * recordInventory, which performs the deletion.
 */
package br.com.weltalix.gondolaperfeita.repository

import android.util.Log

import androidx.lifecycle.LiveData

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.model.Activity
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.model.Inventory
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.webservice.config.RetrofitApi
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivitInventory
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivitReplacement
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivitSupply
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivits
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConsultProduct
import br.com.weltalix.gondolaperfeita.webservice.request.RequestIncrementFront
import br.com.weltalix.gondolaperfeita.webservice.request.RequestIncrementFrontCapacity
import br.com.weltalix.gondolaperfeita.webservice.request.RequestRecordInventory
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSendGondolaStructure

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ActivityRepository {

    /**
     * Downloads the full activity list for the client and replaces the local table with it.
     * execute() blocks the calling thread, so this must be called off the main thread.
     */
    fun syncActivits() {

        val serviceApi = RetrofitApi.getService(App.context, "01,01")
        val syncRequest = RequestActivits(AppContex.client, true)

        val syncResponse = serviceApi.responseActivits(syncRequest).execute()
        Log.e("syncActivits", " OK")

        // A non-2xx HTTP status fails before the body is read. A 2xx reply whose status flag is
        // false fails with the server's own info text instead.
        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
        syncResponse.body()!!.let {
            if (!it.status) throw Exception(it.info)
            // Clearing before inserting drops activities the server no longer lists. It is reached
            // only after both checks pass, so a failed sync keeps the old rows. An empty server
            // list leaves the table empty.
            App.db.activityDao.deleteAll()
            App.db.activityDao
                .insert(*it.activits.toTypedArray())
            Log.e("Response", " ${arrayListOf(it.activits)}")
        }
    }

    /**
     * Reports the inventory count for one activity, identified by its activityId and uniqueId,
     * then removes it locally.
     */
    fun sendInventoryActivity(activity: Activity, unity: Int) {

        val serviceApi = RetrofitApi.getService(App.context, "01,01")
        val syncRequest = RequestActivitInventory(
            AppContex.client,
            false,
            activity.activityId,
            activity.uniqueId,
            unity
        )
        val syncResponse = serviceApi.responseInventoryActivity(syncRequest).execute()
        Log.e("sendInventoryActivity", " OK Gravar Frentes ")

        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
        syncResponse.body()!!.let { resp ->

            if (!resp.status) {
                throw Exception(resp.info)
            }
            // The row is deleted only on an accepted reply, so a thrown exception keeps the
            // activity for a retry.
            deleteActivity(activity)
        }
    }

    /**
     * Reports the activity as finished but leaves the local row untouched; the caller decides
     * whether to remove it.
     */
    fun finishStructureActivity(activity: Activity) {

        val serviceApi = RetrofitApi.getService(App.context, "01,01")
        val syncRequest = RequestActivitSupply(
            AppContex.client,
            false,
            activity.activityId,
            activity.uniqueId
        )
        val syncResponse = serviceApi.responseActivitySupply(syncRequest).execute()
        Log.e("finishStructureActivity", " OK")
        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
        syncResponse.body()!!.let { resp ->

            if (!resp.status) {
                throw Exception(resp.info)
            }
        }
    }

    /**
     * Makes two calls in sequence: the replacement report, then recordInventory with the same
     * activity. If the second call fails, the first has already been accepted but the activity
     * stays in the local table.
     */
    fun sendActivityReplacement(inventory: List<Inventory>, activity: Activity) {
        val serviceApi = RetrofitApi.getService(App.context, "01,01")
        val syncRequest = RequestActivitReplacement(
            AppContex.client,
            false,
            activity.activityId,
            activity.uniqueId
        )

        val syncResponse = serviceApi.responseActivityReplacement(syncRequest).execute()
        Log.e("sendActivityReplacement", " OK")

        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
        syncResponse.body()!!.let { resp ->

            if (!resp.status) {
                throw Exception(resp.info)
            }
            recordInventory(inventory, activity)
        }
    }

    /**
     * Sends the capacity along with the activity and, on success, deletes the row directly through
     * the DAO, just as deleteActivity does.
     */
    fun incrementFront(activity: Activity, capacity: Int) {
        val serviceApi = RetrofitApi.getService(App.context, "01,01")
        val syncRequest = RequestIncrementFrontCapacity(
            AppContex.client,
            false,
            activity.activityId,
            activity.uniqueId,
            capacity
        )

        val syncResponse = serviceApi.responseIncrementFront(syncRequest).execute()
        Log.e("incrementFront ", " OK")

        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
        syncResponse.body()!!.let { resp ->

            if (!resp.status) {
                throw Exception(resp.info)
            }
            App.db.activityDao.delete(activity)
        }
    }

    /**
     * Uses the same responseIncrementFront endpoint as the overload above but sends no capacity
     * and keeps the local row.
     */
    fun incrementFront(activity: Activity) {
        val serviceApi = RetrofitApi.getService(App.context, "01,01")
        val syncRequest = RequestIncrementFront(
            AppContex.client,
            false,
            activity.activityId,
            activity.uniqueId
        )

        val syncResponse = serviceApi.responseIncrementFront(syncRequest).execute()
        Log.e("incrementFront2 ", " OK")
        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
        syncResponse.body()!!.let { resp ->

            if (!resp.status) {
                throw Exception(resp.info)
            }
        }
    }

    /**
     * Runs the product lookup in the given scope and returns a Deferred. A failure thrown inside
     * the block completes the Deferred exceptionally, so the caller sees it when calling await().
     */
    fun consultProductAsync(ean: String, scope: CoroutineScope): Deferred<String> = scope.async(
        Dispatchers.IO +
                CoroutineExceptionHandler { _, _ -> }
    ) {

        // A blank EAN skips the network entirely, and the Deferred resolves to the input
        // unchanged, for example "" gives "".
        if (ean.isNotBlank()) {
            Log.e("consultProductAsync", " OK")

            val syncRequest = RequestConsultProduct(ean)
            val syncResponse = withContext(Dispatchers.IO) {
                val serviceApi = RetrofitApi.getService(App.context, "01,01")
                serviceApi.responseConsultProduct(syncRequest).execute()
            }
            if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
            syncResponse.body()!!.let {
                // A false status is reported as "Product Not Found" rather than the server's info
                // text.
                if (!it.status) {
                    throw Exception("Product Not Found")
                }
                return@async it.produto
            }

        }
        ean
    }

    /**
     * Sends every inventory item in one request and deletes the activity only when the server
     * confirms it.
     */
    fun recordInventory(inventory: List<Inventory>, activity: Activity) {

        val syncRequest = RequestRecordInventory(AppContex.client, inventory)
        val syncResponse = RetrofitApi.getService(App.context, "01,01")
            .responseRecordInventory(syncRequest).execute()
        Log.e("recordInventory", " OK")

        if (!syncResponse.isSuccessful) throw Exception("Falha na conex\u00e3o")
        syncResponse.body()!!.let { resp ->
            if (!resp.status) {
                throw Exception(resp.info)
            }
            deleteActivity(activity)
        }
    }

    /**
     * refaz is always sent as true.
     */
    fun sendGondolaStructure(structure: List<GondolaStructure>) {

        val syncRequest = RequestSendGondolaStructure(
            refaz = true,
            cliente = AppContex.client,
            estrutura = structure
        )
        val syncResponse = RetrofitApi.getService(App.context, "01,01")
            .responseSendEstruturaGondola(syncRequest).execute()
        Log.e("sendGondolaStructure", " OK")

        if (!syncResponse.isSuccessful) throw Exception(App.getString(R.string.falha_na_conexao))
        syncResponse.body()!!.let { resp ->
            if (!resp.status) {
                throw Exception(resp.info)
            }
        }

    }

    /**
     * Returns the DAO's LiveData directly. Deletions and inserts made by the other methods go to
     * the same activityDao.
     */
    fun list(): LiveData<List<Activity>> = App.db.activityDao.list()

    fun deleteActivity(activity: Activity) {
        App.db.activityDao.delete(activity)
    }
}
