package br.com.weltalix.gondolaperfeita

import br.com.weltalix.gondolaperfeita.repository.LoginRepository
import br.com.weltalix.gondolaperfeita.webservice.request.RequestLogin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun loginStoresUserAndStores() {
        background { LoginRepository().login(RequestLogin("", "", "", "a", "b", "gondola123", "1.0", "2", "maria@gondola.com")) }
        assertEquals(2, App.db.clientDao.list().awaitValue().size)
    }
}
