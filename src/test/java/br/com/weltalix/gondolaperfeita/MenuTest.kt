/*
 * Checks the menu activity after a login. The drawer header must show the current store's code and
 * name, and each drawer item must open its screen. Picking another store must change both the
 * header and the store used by requests. Up and Back must return to the activities screen, and the
 * exit and scanner items are tested too. The helpers trigger drawer items through the
 * NavigationView's menu and lay lists out so their rows exist.
 */
package br.com.weltalix.gondolaperfeita

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.provider.Settings
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.weltalix.gondolaperfeita.repository.ActivityRepository
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.view.ActivitysFragment
import br.com.weltalix.gondolaperfeita.view.HelpFragment
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import br.com.weltalix.gondolaperfeita.view.StoresFragment
import br.com.weltalix.gondolaperfeita.view.dialog.SimpleMessageDialog
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Runs the item's action as if it were tapped in the drawer, then waits so the fragment change
     * has taken place before the caller checks it.
     */
    private fun drawerItem(menu: MenuActivity, id: Int) {
        menu.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        waitUntil { true }
    }

    private fun header(menu: MenuActivity) =
        menu.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.client)

    private fun list(menu: MenuActivity): RecyclerView {
        val list = AppDriver.currentFragment(menu)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out at a fixed size so its rows have view holders to read.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        return list
    }

    @Test
    fun drawerShowsTheStoreAndTheVersion() {
        val menu = AppDriver.loginToMenu().get()
        // The default login's store is 03100201.
        waitUntil { header(menu).text == "03100201 - Loja Norte" }
        // The version text sits in the about item's action view, not on a screen.
        val about = menu.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.about).actionView!!
        assertEquals("Versão 1.0", about.findViewById<TextView>(R.id.version).text)
    }

    @Test
    fun eachSectionOpensItsScreen() {
        val menu = AppDriver.loginToMenu().get()
        assertTrue(AppDriver.currentFragment(menu) is ActivitysFragment)
        drawerItem(menu, R.id.store)
        assertTrue(AppDriver.currentFragment(menu) is StoresFragment)
        val store = list(menu).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("03100201", store.findViewById<TextView>(R.id.cliente).text)
        assertEquals("22.333.444/0001-81", store.findViewById<TextView>(R.id.cnpj).text)
        // The current store's row is shown selected.
        assertTrue(store.isSelected)
        drawerItem(menu, R.id.help)
        assertTrue(AppDriver.currentFragment(menu) is HelpFragment)
        assertEquals(9, list(menu).adapter!!.itemCount)
        drawerItem(menu, R.id.activity)
        assertTrue(AppDriver.currentFragment(menu) is ActivitysFragment)
    }

    @Test
    fun anotherStoreChangesTheHeaderAndTheRequests() {
        val menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        waitUntil { header(menu).text == "02705101 - Loja Centro" }
        drawerItem(menu, R.id.store)
        // Picking the second store sets AppContex.client, so a later sync asks for that store's
        // activities, of which the server has none.
        list(menu).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { header(menu).text == "02705102 - Loja Bairro" }
        assertEquals("02705102", AppContex.client)
        background { ActivityRepository().syncActivits() }
        assertTrue(ActivityRepository().list().awaitValue().isEmpty())
    }

    @Test
    fun upAndBackReturnToTheActivities() {
        val menu = AppDriver.loginToMenu().get()
        val activities = AppDriver.currentFragment(menu)!!
        // The help option in the activities screen's own options menu also reaches HelpFragment.
        activities.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.help))
        waitUntil { AppDriver.currentFragment(menu) is HelpFragment }
        // Up reports that it handled the navigation and returns to the activities screen.
        assertTrue(menu.onSupportNavigateUp())
        waitUntil { AppDriver.currentFragment(menu) is ActivitysFragment }

        // Back to Activities leaves only its section attached, its title shown and Up working.
        for (path in listOf(listOf(R.id.store), listOf(R.id.help, R.id.store))) {
            path.forEach { drawerItem(menu, it) }
            menu.onBackPressed()
            waitUntil { AppDriver.currentFragment(menu) is ActivitysFragment }
            assertEquals(1, menu.supportFragmentManager.fragments.count { !it.isDetached })
            assertEquals("Atividades", menu.supportActionBar!!.title.toString())
            AppDriver.currentFragment(menu)!!.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.help))
            waitUntil { AppDriver.currentFragment(menu) is HelpFragment }
            assertTrue(menu.onSupportNavigateUp())
            waitUntil { AppDriver.currentFragment(menu) is ActivitysFragment }
        }
        // Back on the first screen closes the app.
        menu.onBackPressed()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun exitAsksFirstAndCloses() {
        val menu = AppDriver.loginToMenu().get()
        drawerItem(menu, R.id.exit)
        // The exit item first asks in a dialog; its arguments carry no file descriptor, and the
        // activity stays open until yes is pressed.
        val dialog = menu.supportFragmentManager.findFragmentByTag("SimpleMessageDialog") as SimpleMessageDialog
        assertEquals("Deseja fechar o aplicativo?", dialog.requireView().findViewById<TextView>(R.id.message).text)
        assertTrue(!dialog.requireArguments().hasFileDescriptors())
        assertTrue(!menu.isFinishing)
        AppDriver.click(dialog.requireView().rootView, R.id.yesBtn)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun scannerItemTurnsBluetoothOnAndOpensItsSettings() {
        // With coarse location granted first, the scanner item turns Bluetooth on and starts the
        // Bluetooth settings screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val menu = AppDriver.loginToMenu().get()
        drawerItem(menu, R.id.barCodeScanner)
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(menu).nextStartedActivity.action)
    }
}
