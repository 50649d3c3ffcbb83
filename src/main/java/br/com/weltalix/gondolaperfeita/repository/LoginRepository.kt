/*
 * Keeps the stored login, user and client rows in step with the login web call and exposes them as
 * LiveData from the app database. login converts the response into a User and replaces the stored
 * user and client rows. saveLogin and deleteAllLogin manage the saved credentials separately.
 */
package br.com.weltalix.gondolaperfeita.repository

import androidx.lifecycle.LiveData

import br.com.weltalix.gondolaperfeita.App.Companion.context
import br.com.weltalix.gondolaperfeita.App.Companion.db
import br.com.weltalix.gondolaperfeita.enums.ErrorCodes
import br.com.weltalix.gondolaperfeita.exceptions.RequestException
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.model.Login
import br.com.weltalix.gondolaperfeita.model.User
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.utils.converter.UserConverter
import br.com.weltalix.gondolaperfeita.webservice.config.RetrofitApi
import br.com.weltalix.gondolaperfeita.webservice.request.RequestLogin

class LoginRepository {

    fun getLogin(): LiveData<Login> {
        return db.loginDao.getFirst()
    }

    /**
     * Existing rows are cleared first, so only this login remains stored.
     */
    fun saveLogin(email: String, password: String) {
        db.loginDao.apply {
            deleteAll()
            insert(Login(email, password))
        }
    }

    fun deleteAllLogin() {
        db.loginDao.deleteAll()
    }

    /**
     * A blocking call. A successful response without a body throws at the !! operator. A non-null
     * info field is rethrown as a NOT_FOUND RequestException carrying that text.
     */
    fun login(syncRequest: RequestLogin) {
        val response = RetrofitApi.getService(context, "01,01").responseLogin(syncRequest).execute()

        if (response.isSuccessful) {
            val loginResponse = response.body()!!

            if (loginResponse.info != null) {
                throw RequestException(ErrorCodes.NOT_FOUND, loginResponse.info!!)
            }

            val userConverter = UserConverter()
            val user = userConverter.convert(loginResponse)
            // If conversion yields null, the stored user and AppContex.client keep their old
            // values, but the client list is still replaced.
            user?.let {
                db.userDao.apply {
                    deleteAll()
                    insert(user)
                }
                // The requests go out for the user's store.
                AppContex.client = user.key
            }

            val clientList = mutableListOf<Client>()
            loginResponse.clientList.forEach {
                clientList.add(it)
            }
            db.clientDao.apply {
                deleteAll()
                insert(*clientList.toTypedArray())
            }

        } else {
            throw Exception(response.errorBody()?.string())
        }
    }

    fun getClientList(): LiveData<List<Client>> {
        return db.clientDao.list()
    }

    fun getUser(): LiveData<User> {
        return db.userDao.getFirst()
    }

    /**
     * Changes the given user in place, copying the client's fantasyName, cnpj and key, then saves
     * it.
     */
    fun updateUser(client: Client, user: User) {
        user.apply {
            fantasyName = client.fantasyName
            cnpj = client.cnpj
            key = client.key
            db.userDao.update(this)
        }
    }

}
