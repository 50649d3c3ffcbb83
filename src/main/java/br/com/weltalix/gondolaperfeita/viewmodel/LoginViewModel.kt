/*
 * LoginViewModel validates the email and password fields, then saves or deletes the stored
 * credentials. Only after that storage job finishes does it send the login request, with location,
 * token and device data. Results go to onComplete or onFail from BaseViewModel, tagged with a
 * RequestCode. The class also turns the held latitude and longitude into a great-circle distance
 * in meters to a given point. A no-op forever observer keeps user observed until onCleared removes
 * it.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.model.Login
import br.com.weltalix.gondolaperfeita.model.User
import br.com.weltalix.gondolaperfeita.repository.LoginRepository
import br.com.weltalix.gondolaperfeita.webservice.request.RequestLogin

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repository: LoginRepository
) : BaseViewModel() {

    var clientList: LiveData<List<Client>> = repository.getClientList()
    var user: LiveData<User> = repository.getUser()

    val distance = MutableLiveData<Double>()
    val latitude = MutableLiveData("")
    val longitude = MutableLiveData("")
    val token = MutableLiveData("")

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val login: LiveData<Login> = repository.getLogin()
    val userError = MutableLiveData("")
    val passwordError = MutableLiveData("")
    val rememberPassword = MutableLiveData(false)

    // Same instance is needed to unregister it in onCleared
    private val userObserver = Observer<User> { }

    /**
     * Gives user an observer without any UI, so its value can be filled. updateSelectedStore reads
     * user.value with !!.
     */
    init {
        user.observeForever(userObserver)
    }


    fun updateSelectedStore(client: Client) {
        // Runs on IO, and exceptions reach exceptionHandler. The completion cause, which is null
        // on success, goes to onComplete with UPDATE_USER.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.updateUser(client, user.value!!)
        }.invokeOnCompletion { onComplete(it, RequestCode.UPDATE_USER) }
    }

    fun getClientListSize(): Int {
        return clientList.value?.size ?: 0
    }

    /**
     * The first failing check wins. A blank email sets only userError. A password shorter than 8
     * characters, such as "abc1234" with 7, clears userError and sets passwordError. A true result
     * means only that the async save or delete followed by login has been started.
     */
    fun validate(): Boolean {
        if (email.value.isNullOrBlank()) {
            userError.value = App.getString(R.string.user_error)
            return false
        }

        if (password.value.isNullOrBlank() || password.value!!.length < 8) {
            userError.value = ""
            passwordError.value = App.getString(R.string.password_error)
            return false
        }

        userError.value = ""
        passwordError.value = ""

        // salvar lembrar
        if (rememberPassword.value!!){
            // Both branches call login() only after their storage job ends without error, so the
            // request never races the credential update.
            saveUser()
        }else{
            deleteUser()
        }
        return true
    }

    fun setToken(firebaseToken: String) {
        token.value = firebaseToken
    }

    fun updateLoginData(login: Login) {
        email.value = login.email
        password.value = login.password
    }

    private fun saveUser() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.saveLogin(email.value!!, password.value!!)
        }.invokeOnCompletion {
            // it is the failure cause. A failure reports the message and skips login.
            if (it != null) {
                onFail("Erro ao salvar usuário e senha.")
            } else {
                login()
            }
        }
    }

    private fun login(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Null location or token values become empty strings. Email and password use !!, which
            // validate has already guaranteed. The two fixed strings are passed as they stand.
            val request = RequestLogin(
                latitude.value ?: "",
                longitude.value ?: "",
                token.value ?: "",
                "${Build.BRAND} ${Build.MODEL}",
                "Android SDK ${Build.VERSION.SDK_INT}",
                password.value!!,
                "1.0",
                "2",
                email.value!!
            )
            repository.login(request)
        }.invokeOnCompletion { onComplete(it, RequestCode.LOGIN) }
    }

    private fun deleteUser(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
           repository.deleteAllLogin()
        }.invokeOnCompletion {
            if (it!=null){
                onFail("Falha na conexão")
            }else{
                login()
            }
        }
    }

    fun setDistance(value: Double) {
        distance.value = value
    }


    /**
     * Métodos responsaveis por calcular a distancia em relação a localização do usuário.
     * */
    fun setLatitude(value: String) {
        latitude.value = value
    }

    fun setLongitude(value: String) {
        longitude.value = value
    }

    /**
     * Uses the haversine formula with an Earth radius of 6371 km. For example, from (0,0) to
     * (0,0.01) the longitude delta is about 0.0001745 rad, so c is about 0.0001745 and the
     * distance is about 1.112 km. That rounds to 1.11 km, and distance becomes about 1110 m.
     */
    fun calculateDistance(latitudePto: Double, longitudePto: Double) {
        val pi = Math.PI

        // Convertendo os pontos em radianos (rad)
        var latP1: Double = this.latitude.value!!.toDouble() * pi / 180
        var longP1: Double = this.longitude.value!!.toDouble() * pi / 180
        val latP2: Double = latitudePto * pi / 180
        val longP2: Double = longitudePto * pi / 180

        // Calculando as distâncias das latitudes e longitudes
        val deltaLongitude = longP2 - longP1
        val deltaLatitude = latP2 - latP1

        // Calculando a distância
        val a =
            (Math.sin(deltaLatitude / 2) * Math.sin(deltaLatitude / 2)) + (Math.cos(latP1) * Math.cos(latP2)) * (Math.sin(
                deltaLongitude / 2
            ) * Math.sin(deltaLongitude / 2))
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        val distance = 6371 * c

        // The BigDecimal is built from toString so it rounds the printed decimal and not the
        // binary expansion. Rounding to 2 decimals in kilometers gives the meter result a 10 m
        // resolution.
        val distanceKilometer: Double = BigDecimal(distance.toString()).setScale(2, RoundingMode.HALF_EVEN).toDouble()

        val distanceMeter = distanceKilometer * 1000

        setDistance(distanceMeter)

    }

    override fun onCleared() {
        // Must remove the same instance that was registered. Otherwise the forever observer would
        // stay attached to user after the ViewModel is gone.
        user.removeObserver(userObserver)
        super.onCleared()
    }

}
