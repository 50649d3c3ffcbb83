/*
 * Describes the POST calls the app makes to its gondola web service and builds a client for them.
 * Each method sends its request object as a JSON body, which Gson writes under the @SerializedName
 * keys. Each returns an unexecuted Call whose response Gson parses into the declared type.
 * getService supplies the implementation: it reads the base URL from resources, attaches a lenient
 * Gson converter and the OkHttp client from HeaderRequestHttp, and lets Retrofit generate the
 * proxy.
 */
package br.com.weltalix.gondolaperfeita.webservice.config

import android.content.Context

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivitInventory
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivitReplacement
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivitSupply
import br.com.weltalix.gondolaperfeita.webservice.request.RequestActivits
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConfirmOrderGondola
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConsultInfoProductBalance
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConsultProduct
import br.com.weltalix.gondolaperfeita.webservice.request.RequestConsultaEstruturaGondola
import br.com.weltalix.gondolaperfeita.webservice.request.RequestIncrementFront
import br.com.weltalix.gondolaperfeita.webservice.request.RequestIncrementFrontCapacity
import br.com.weltalix.gondolaperfeita.webservice.request.RequestLogin
import br.com.weltalix.gondolaperfeita.webservice.request.RequestRecordGridGondola
import br.com.weltalix.gondolaperfeita.webservice.request.RequestRecordInventory
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSaveProductBalance
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSearchLastPositionInventory
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSendGondolaStructure
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSupplySuggestion
import br.com.weltalix.gondolaperfeita.webservice.request.RequestSyncModuleStructure
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseActivits
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseConfirmOrderGondola
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseConsultInfoProductBalance
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseConsultProduct
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseGondolaStructure
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseInfo
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseInventoryStructure
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseLogin
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseModuleStructure
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseRecordGridGondola
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseSaveProductBalance
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseSupplySuggestionStructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL, which it requires to end
 * in a slash; the rest/ prefix on some paths adds a segment beneath it.
 */
interface RetrofitApi {

    @POST("WsLoginGondola")
    fun responseLogin(@Body args: RequestLogin): Call<ResponseLogin>

    /**
     * Three methods post to this same path (query, module sync, send), so the server can tell them
     * apart only by the request body.
     */
    @POST("WsEstruturaGondola")
    fun responseConsultaEstruturaGondola(@Body args: RequestConsultaEstruturaGondola): Call<ResponseGondolaStructure>

    @POST("WsEstruturaGondola")
    fun responseSyncModuleStructure(@Body args: RequestSyncModuleStructure): Call<ResponseModuleStructure>

    @POST("WsEstruturaGondola")
    fun responseSendEstruturaGondola(@Body args: RequestSendGondolaStructure): Call<ResponseGondolaStructure>

    @POST("WsConsultaPrdGondola")
    fun responseConsultProduct(@Body args: RequestConsultProduct): Call<ResponseConsultProduct>

    @POST("rest/WsGravaGradeGondola")
    fun responseRecordGridGondola(@Body args: RequestRecordGridGondola): Call<ResponseRecordGridGondola>

    @POST("WsInfPrdGondola2")
    fun responseConsultInfoProductBalance(@Body args: RequestConsultInfoProductBalance): Call<ResponseConsultInfoProductBalance>

    @POST("rest/WsGravaInventarioGondola")
    fun responseSaveProductBalance(@Body args: RequestSaveProductBalance): Call<ResponseSaveProductBalance>

    @POST("WsInventarioGondola")
    fun responseRecordInventory(@Body args: RequestRecordInventory): Call<ResponseInventoryStructure>

    @POST("WsInventarioGondola")
    fun responseSearchLastPositionInventory(@Body args: RequestSearchLastPositionInventory): Call<ResponseInventoryStructure>

    /**
     * Six methods here share WsAtividadesGondola, each sending a different request type; all of
     * them except responseActivits read a ResponseInfo.
     */
    @POST("WsAtividadesGondola")
    fun responseInventoryActivity(@Body args: RequestActivitInventory): Call<ResponseInfo>

    @POST("rest/WsConfirmaPedidoGondola")
    fun confirmOrderGondola(@Body args: RequestConfirmOrderGondola): Call<ResponseConfirmOrderGondola>

    @POST("rest/WsPedidoGondola")
    fun responseSupplySuggestion(@Body args: RequestSupplySuggestion): Call<ResponseSupplySuggestionStructure>

    @POST("WsAtividadesGondola")
    fun responseActivits(@Body args: RequestActivits): Call<ResponseActivits>

    @POST("WsAtividadesGondola")
    fun responseActivitySupply(@Body args: RequestActivitSupply): Call<ResponseInfo>

    @POST("WsAtividadesGondola")
    fun responseActivityReplacement(@Body args: RequestActivitReplacement): Call<ResponseInfo>

    /**
     * responseIncrementFront is overloaded: Kotlin picks this method or the next one by the
     * argument's type, and Retrofit treats each as its own request.
     */
    @POST("WsAtividadesGondola")
    fun responseIncrementFront(@Body args: RequestIncrementFront) : Call<ResponseInfo>

    @POST("WsAtividadesGondola")
    fun responseIncrementFront(@Body args: RequestIncrementFrontCapacity) : Call<ResponseInfo>

    companion object {
        // Builds a new Retrofit instance and service on every call and caches nothing here, so
        // callers that want one shared client must keep the returned RetrofitApi.
        fun getService(context: Context, tenantID: String): RetrofitApi {

            // The production_base_url resource must hold an absolute URL ending in a slash, or
            // baseUrl throws.
            val url = context.getString(R.string.production_base_url)

            // Lenient mode lets Gson accept response text that isn't strict JSON, such as unquoted
            // names, instead of failing the call.
            val gson = GsonBuilder()
                .setLenient()
                .create()

            // tenantID reaches the network only through the OkHttp client that HeaderRequestHttp
            // builds here; no method of this interface puts it in a request.
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HeaderRequestHttp.getHeaderOkHttpClient(context, tenantID))
                .build()
            return retrofit.create(RetrofitApi::class.java)
        }
    }
}
