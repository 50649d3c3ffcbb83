/*
 * Covers the login screen from form to menu. It tests a remembered login that picks a store from
 * the dialog and opens MenuActivity, validation messages shown before any request, and a refused
 * password shown in a message dialog. Each test starts the login screen through AppDriver against
 * the ServerRule server, then waits for the dialogs and activities that follow.
 */
package br.com.weltalix.gondolaperfeita

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import br.com.weltalix.gondolaperfeita.view.dialog.SelectStoreDialog
import br.com.weltalix.gondolaperfeita.view.dialog.SimpleMessageDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun rememberedLoginPicksStoreAndOpensMenu() {
        val login = AppDriver.startLogin().get()
        AppDriver.fillLogin(login, "maria@gondola.com", "gondola123", remember = true)

        var dialog: SelectStoreDialog? = null
        // This login has two stores, so the test waits until the dialog's list shows both.
        waitUntil {
            dialog = login.supportFragmentManager.findFragmentByTag("SelectStoreDialog") as SelectStoreDialog?
            (dialog?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) == 2
        }
        // The login is remembered in Room, and the user is saved under id 1001, before any store
        // is picked.
        assertEquals("maria@gondola.com", App.db.loginDao.getFirst().awaitValue().email)
        assertEquals("1001", App.db.userDao.getFirst().awaitValue().id)
        // The listener in the dialog's arguments holds no file descriptor, so the state can leave
        // the process.
        assertFalse(dialog!!.requireArguments().hasFileDescriptors())
        val stores = dialog!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView creates view holders only after measure and layout; without them the
        // lookup below would return null.
        stores.measure(0, 0); stores.layout(0, 0, 400, 800)
        // Position 1 is the second store, 02705102, which the menu header must then show.
        stores.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        var next: android.content.Intent? = null
        // The login activity starts the menu, so its intent is taken from the shadow and used to
        // build the MenuActivity.
        waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(MenuActivity::class.java.name, next!!.component!!.className)
        val menu = Robolectric.buildActivity(MenuActivity::class.java, next).setup().get()
        val header = menu.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.client)
        waitUntil { header.text == "02705102 - Loja Bairro" }

        // The next start fills the form from the remembered login.
        val again = AppDriver.startLogin().get()
        waitUntil { again.findViewById<EditText>(R.id.username).text.toString() == "maria@gondola.com" }
        // The password and the remember checkbox come back along with the email.
        assertEquals("gondola123", again.findViewById<EditText>(R.id.password).text.toString())
        assertTrue(again.findViewById<CheckBox>(R.id.rememberPasswordCheckbox).isChecked)
    }

    @Test
    fun formIsValidatedBeforeAnyRequest() {
        val login = AppDriver.startLogin().get()
        // An empty email fails validation on the username field.
        AppDriver.fillLogin(login, "", "gondola123")
        assertEquals(login.getString(R.string.user_error), login.findViewById<TextInputLayout>(R.id.textInputLayoutUsername).error)

        // A valid email clears that error, and the short password sets the password field's error
        // instead.
        AppDriver.fillLogin(login, "maria@gondola.com", "curta")
        assertNull(login.findViewById<TextInputLayout>(R.id.textInputLayoutUsername).error)
        assertEquals(login.getString(R.string.password_error), login.findViewById<TextInputLayout>(R.id.textInputLayoutPassword).error)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = AppDriver.startLogin().get()
        AppDriver.fillLogin(login, "maria@gondola.com", "senhaerrada")
        var dialog: SimpleMessageDialog? = null
        waitUntil {
            dialog = login.supportFragmentManager.findFragmentByTag("SimpleMessageDialog") as SimpleMessageDialog?
            dialog?.view != null
        }
        // The server's refusal text is shown as is, and no activity is started.
        assertEquals("Usuário ou senha inválidos", dialog!!.requireView().findViewById<TextView>(R.id.message).text.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
