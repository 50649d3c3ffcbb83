package br.com.weltalix.gondolaperfeita

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.weltalix.gondolaperfeita.view.LoginActivity
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.TimeUnit

/** Drives the app from its launcher as a user would: the form, the screens, the voice. */
object AppDriver {

    /**
     * setup() takes the login screen through create, start and resume, so the form is on screen
     * when this returns.
     */
    fun startLogin(): ActivityController<LoginActivity> =
        Robolectric.buildActivity(LoginActivity::class.java).setup().also { waitUntil { true } }

    fun fillLogin(activity: Activity, email: String, password: String, remember: Boolean = false) {
        activity.findViewById<EditText>(R.id.username).setText(email)
        activity.findViewById<EditText>(R.id.password).setText(password)
        // Always set, even to false, so a box left checked by a remembered login is cleared.
        activity.findViewById<CheckBox>(R.id.rememberPasswordCheckbox).isChecked = remember
        activity.findViewById<Button>(R.id.loginButton).performClick()
        waitUntil { true }
    }

    /** Logs in and returns the main screen the login opened, started. */
    fun loginToMenu(email: String = "joao@gondola.com", password: String = "prateleira1"): ActivityController<MenuActivity> {
        val login = startLogin()
        fillLogin(login.get(), email, password)
        var next: Intent? = null
        // Each pass checks for a started screen and, until one starts, tries the store picker.
        waitUntil {
            next = shadowOf(login.get()).nextStartedActivity
            // A user with several stores picks the first one.
            val stores = login.get().supportFragmentManager.findFragmentByTag("SelectStoreDialog")
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            if (next == null && (stores?.adapter?.itemCount ?: 0) > 0) {
                // An unmeasured list has no rows. Laying it out in 480 by 800 gives position 0 a
                // view holder to click.
                stores!!.measure(0, 0); stores.layout(0, 0, 480, 800)
                stores.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            }
            next != null
        }
        // The menu is built from the intent the login started, so whatever the login put in it
        // reaches the menu.
        return Robolectric.buildActivity(MenuActivity::class.java, next).setup().also { waitUntil { true } }
    }

    /**
     * The screen shown is the child of the navigation host. When no host is marked primary, the
     * first attached fragment is taken as the host.
     */
    fun currentFragment(activity: AppCompatActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?: activity.supportFragmentManager.fragments.firstOrNull { !it.isDetached }
                ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Engines already started. Each one gets onInit once; later calls return it untouched.
     */
    private val engines = mutableSetOf<TextToSpeech>()

    /** The speech engine of the screen shown, started as a device's engine would start it. */
    fun tts(): TextToSpeech? = ShadowTextToSpeech.getLastTextToSpeechInstance()?.also {
        if (engines.add(it)) shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    fun spoken(): List<String> = tts()?.let { shadowOf(it).spokenTextList } ?: emptyList()

    /**
     * The engine last heard and the index just past the phrase matched in it. A new engine starts
     * the search again from 0.
     */
    private var heard: Pair<TextToSpeech?, Int> = null to 0

    /**
     * Waits until the app says something holding the text, after what was heard before; with
     * clock, the main looper's clock moves too, for steps the app delays.
     */
    fun hear(text: String, clock: Boolean = false) {
        waitUntil(state = { "heard ${spoken()}" }) {
            if (clock) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // A phrase is only matched after the previous match. With spoken ["a", "b", "a"] and
            // heard at 1, hear("a") matches index 2 and stores 3, so a repeated prompt needs a new
            // utterance.
            val from = if (heard.first === tts()) heard.second else 0
            val at = spoken().withIndex().drop(from).firstOrNull { it.value.contains(text) }?.index
            // True only when a match was found, and only then does the position move.
            at?.let { heard = tts() to it + 1 } != null
        }
        waitUntil { true } // the speech ends
    }

    /** The user's answer, as the recognizer hands it over. */
    fun say(text: String) {
        // The results go to the last recognizer created, so the screen must have started listening
        // before this call.
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        }
        shadowOf(recognizer).triggerOnResults(results)
        waitUntil { true }
    }

    /** The user presses the headset key, which opens the microphone, and says the text. */
    fun talk(menu: MenuActivity, text: String) {
        // The volume-up key is the key the menu turns into opening the microphone.
        menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        waitUntil { true }
        say(text)
    }

    /** A scanner types the code into the field and presses Enter. */
    fun scan(field: EditText, code: String) {
        field.setText(code)
        // Only the key-down is sent. That is the event the field reacts to.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil { true }
    }

    fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        waitUntil { true }
    }
}
