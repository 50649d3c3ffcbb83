package br.com.weltalix.gondolaperfeita

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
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
import org.robolectric.shadows.ShadowTextToSpeech

/** Drives the app from its launcher as a user would: the form, the screens, the voice. */
object AppDriver {

    fun startLogin(): ActivityController<LoginActivity> =
        Robolectric.buildActivity(LoginActivity::class.java).setup().also { waitUntil { true } }

    fun fillLogin(activity: Activity, email: String, password: String, remember: Boolean = false) {
        activity.findViewById<EditText>(R.id.username).setText(email)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<CheckBox>(R.id.rememberPasswordCheckbox).isChecked = remember
        activity.findViewById<Button>(R.id.loginButton).performClick()
        waitUntil { true }
    }

    /** Logs in and returns the main screen the login opened, started. */
    fun loginToMenu(email: String = "joao@gondola.com", password: String = "prateleira1"): ActivityController<MenuActivity> {
        val login = startLogin()
        fillLogin(login.get(), email, password)
        var next: Intent? = null
        waitUntil {
            next = shadowOf(login.get()).nextStartedActivity
            // A user with several stores picks the first one.
            val stores = login.get().supportFragmentManager.findFragmentByTag("SelectStoreDialog")
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            if (next == null && (stores?.adapter?.itemCount ?: 0) > 0) {
                stores!!.measure(0, 0); stores.layout(0, 0, 480, 800)
                stores.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            }
            next != null
        }
        return Robolectric.buildActivity(MenuActivity::class.java, next).setup().also { waitUntil { true } }
    }

    fun currentFragment(activity: AppCompatActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?: activity.supportFragmentManager.fragments.firstOrNull { !it.isDetached }
                ?.childFragmentManager?.primaryNavigationFragment

    fun tts(): TextToSpeech? = ShadowTextToSpeech.getLastTextToSpeechInstance()

    fun spoken(): List<String> = tts()?.let { shadowOf(it).spokenTextList } ?: emptyList()

    /** Lets the current speech end, which starts listening when the prompt asks for an answer. */
    fun finishSpeaking() {
        waitUntil { true }
        tts()?.let { shadowOf(it).utteranceProgressListener?.onDone("") }
        waitUntil { true }
    }

    /** The user's answer, as the recognizer hands it over. */
    fun say(text: String) {
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        }
        shadowOf(recognizer).triggerOnResults(results)
        waitUntil { true }
    }

    fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        waitUntil { true }
    }
}
