/*
 * Hosts the app's main screen: a toolbar and a navigation drawer whose entries switch between
 * separate navigation graphs in one host container. The drawer extension returns a LiveData of the
 * current NavController. That LiveData drives the action bar title and Up button and is kept for
 * onSupportNavigateUp. The activity also listens to the shared MenuDrawerEvent observable for exit
 * and Bluetooth scanner requests. It shows the logged-in user's key and fantasy name in the drawer
 * header and turns some hardware keys into speech-input requests through SpeakEvent.
 */
package br.com.weltalix.gondolaperfeita.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.MenuDrawerEvent
import br.com.weltalix.gondolaperfeita.event.SpeakEvent
import br.com.weltalix.gondolaperfeita.extensions.getActionLayout
import br.com.weltalix.gondolaperfeita.extensions.selectMenu
import br.com.weltalix.gondolaperfeita.extensions.setupWithNavController
import br.com.weltalix.gondolaperfeita.interfaces.MessageDialogHandler
import br.com.weltalix.gondolaperfeita.utils.BluetoothConnect
import br.com.weltalix.gondolaperfeita.view.dialog.SimpleMessageDialog
import br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.LoginViewModelFactory

import com.google.android.material.navigation.NavigationView

import java.util.Observable
import java.util.Observer

class MenuActivity : AppCompatActivity(), Observer {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Null until setupDrawerWithNavController runs; its value changes whenever the drawer switches
     * graphs, so it is read at the moment Up is pressed rather than cached.
     */
    private var currentNavController: LiveData<NavController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // On a fresh start the drawer is wired here; after recreation it is wired in
        // onRestoreInstanceState instead, so setup runs once per creation and only after saved
        // state is restored.
        if (savedInstanceState == null) {
            setupDrawerWithNavController()
        }
        registerObservers()

        loginViewModel = ViewModelProvider(this, LoginViewModelFactory())
                .get(LoginViewModel::class.java)

        // The header only changes for a non-null user; a null value leaves the previous text in
        // place.
        loginViewModel.user.observe(this) { user ->
            if (user != null) {
                setClient(user.key, user.fantasyName)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupDrawerWithNavController()
    }

    private fun setupDrawerWithNavController() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)

        val navGraphIds = listOf(
            R.navigation.activity,
            R.navigation.store,
            R.navigation.help
        )
        // Setup the navigation drawer view with a list of navigation graphs
        val controller = navView.setupWithNavController(
            drawerLayout,
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        // Destinations listed here show the drawer icon instead of an Up arrow, so navigateUp on
        // them opens the drawer rather than popping.
        val topLevelDestinationIds = setOf(
            R.id.collectSectionFragment,
            R.id.collectStructureFragment,
            R.id.collectModuleHeightFragment,
            R.id.storesFragment,
            R.id.inventoryFragment,
            R.id.activitysFragment,
            R.id.viewGondolaStructure,
            R.id.editModuleStructureFragment,
            R.id.helpFragment
        )

        // The fallback listener returns false, so when the controller cannot go up,
        // onSupportNavigateUp falls through to the superclass.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setDrawerLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Runs again whenever another graph becomes current, so the action bar follows the
        // controller of the selected drawer entry.
        controller.observe(this) { navControl ->
            setupActionBarWithNavController(navControl, appBarConfiguration)
        }
        initMenuFooter(navView)
        currentNavController = controller
    }

    private fun initMenuFooter(navView: NavigationView) {
        navView.getActionLayout(R.id.about)
            ?.findViewById<TextView>(R.id.version)
            ?.let { textView ->
                textView.text = "Versão %s".format("1.0")
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The controller of whichever graph currently fills the host container.
        val navController = currentNavController?.value
        // With no controller set yet, the ?. call yields null, which is not true, so the
        // superclass handles Up.
        return navController?.navigateUp(appBarConfiguration) == true || super.onSupportNavigateUp()
    }

    /**
     * Lets other screens change the drawer selection by menu item id through the selectMenu
     * extension.
     */
    fun toMenu(menuId: Int) {
        val navView = findViewById<NavigationView>(R.id.nav_view)
        navView.selectMenu(menuId)
    }

    /**
     * Header view 0 is the drawer's first header; the text reads "client - store", e.g. key 12 and
     * store Centro give "12 - Centro".
     */
    private fun setClient(client: String, store: String) {
        findViewById<NavigationView>(R.id.nav_view)
            .getHeaderView(0)
            .findViewById<TextView>(R.id.client).text = "%s - %s".format(client, store)
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg != null) {
            // Only MenuDrawerEvent notifications carrying an Array are handled; the first element
            // picks the action and other event values are ignored.
            if (arg is Array<*> && o is MenuDrawerEvent) {
                val event = arg[0]
                if (event == Events.MENU_EXIT) {
                    exit()
                } else if (event == Events.MENU_BAR_CODE_SCANNER) {
                    // After BluetoothConnect.onBluetooth runs, the system Bluetooth settings
                    // screen is started on top of this activity.
                    BluetoothConnect().onBluetooth(this)
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }
        }
    }

    private fun exit() {
        startDialog(
            SimpleMessageDialog.invoke(
                object : MessageDialogHandler() {
                    // Confirming clears this activity's ViewModels, removes every attached
                    // fragment and finishes; commitAllowingStateLoss lets the removals go through
                    // even after state has been saved.
                    override fun yesHandler() {
                        viewModelStore.clear()
                        val fm = supportFragmentManager
                        for (fragment in fm.fragments) {
                            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
                        }
                        finish()
                    }

                    override fun noHanlder() {}

                    override fun okHander() {}
                },
                "Sim",
                "Não",
                null,
                "Atenção",
                "Deseja fechar o aplicativo?",
                null
            )
        )
    }

    /**
     * Dialogs are tagged by class name, so an older dialog of the same class is removed in the
     * same transaction; the back stack entry lets Back pop the dialog.
     */
    private fun startDialog(dialog: DialogFragment) {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(dialog::class.java.simpleName)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        dialog.show(ft, dialog::class.java.simpleName)
    }

    private fun registerObservers() {
        MenuDrawerEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        MenuDrawerEvent.deleteObserver(this)
    }

    /**
     * MenuDrawerEvent is a shared observable, so without this it would keep a reference to the
     * destroyed activity and keep delivering events to it.
     */
    override fun onDestroy() {
        unregisterObservers()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.d("##event", event.toString())
        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                SpeakEvent.notifyStartSpeechInput()
                true
            }
            // The headset hook starts speech input but returns false, so the key still gets
            // default handling; volume up and eject are consumed, which keeps volume up from
            // changing the volume.
            KeyEvent.KEYCODE_HEADSETHOOK -> {
                SpeakEvent.notifyStartSpeechInput()
                false
            }
            KeyEvent.KEYCODE_MEDIA_EJECT -> {
                SpeakEvent.notifyStartSpeechInput()
                true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }
}
