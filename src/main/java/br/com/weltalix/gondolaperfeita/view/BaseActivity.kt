/*
 * Serves as a base activity that shows message dialogs and a progress animation and tracks whether
 * it is in the foreground. The alert overloads resolve string resources through App.getString and
 * pass everything to the nine-argument alert. That alert wraps the button callbacks in a
 * MessageDialogHandler, builds a SimpleMessageDialog and hands it to startDialog. startDialog
 * shows the dialog only when isPaused is false. onResume clears that flag, and onPause and
 * onDestroy set it. onCreate must run before any progress call because it creates the animation.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.os.PersistableBundle
import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.interfaces.MessageDialogHandler
import br.com.weltalix.gondolaperfeita.utils.ProgressAnimation
import br.com.weltalix.gondolaperfeita.view.dialog.SimpleMessageDialog
import java.util.Observable
import java.util.Observer

abstract class BaseActivity : AppCompatActivity(), Observer {
    private lateinit var progressAnimation: ProgressAnimation
    /**
     * Starts as true, so no dialog is shown before the first onResume.
     */
    private var isPaused: Boolean = true

    override fun update(o: Observable?, arg: Any?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressAnimation = ProgressAnimation(this, this)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // Intencionalmente nao salva nada
    }

    fun startDialog(dialog: DialogFragment) {
        val fragmetTransaction = supportFragmentManager.beginTransaction()
       // A dialog requested while the activity is paused is dropped, not queued to be shown later.
       if (!isPaused) {
            runOnUiThread { dialog.show(fragmetTransaction, dialog.javaClass.simpleName) }
        }
    }

    fun alert(
        title: String?,
        messege: String,
        spannableMessege: SpannableString?,
        yesBtnHandler: (() -> Unit)?,
        yesBtnLabel: String?,
        noBtnHandler: (() -> Unit)?,
        noBtnLabel: String?,
        okBtnHandler: (() -> Unit)?,
        okBtnLabel: String?
    ) {
        runOnUiThread {
            // Each button handler is optional, and a null lambda makes the matching button do
            // nothing.
            val dialog = SimpleMessageDialog(object : MessageDialogHandler() {

                override fun yesHandler() {
                    yesBtnHandler?.invoke()
                }

                override fun noHanlder() {
                    noBtnHandler?.invoke()
                }

                override fun okHander() {
                    okBtnHandler?.invoke()
                }
            },
                yesBtnLabel,
                noBtnLabel,
                okBtnLabel,
                title,
                messege,
                spannableMessege
            )

            startDialog(dialog)
        }
    }

    /**
     * Both resource ids are turned into text before delegating, and no spannable message or ok
     * button is set.
     */
    fun alert(
        title: Int,
        messege: Int,
        yesBtnLabel: String?,
        yesBtnHandler: () -> Unit,
        noBtnLabel: String?,
        noBtnHandler: () -> Unit
    ) {
        alert(
            App.getString(title),
            App.getString(messege),
            null,
            yesBtnHandler,
            yesBtnLabel,
            noBtnHandler,
            noBtnLabel,
            null,
            null
        )
    }

    /**
     * Same as the overload above, except the title is already text and only the message id is
     * resolved.
     */
    fun alert(
        title: String,
        messege: Int,
        yesBtnLabel: String?,
        yesBtnHandler: () -> Unit,
        noBtnLabel: String?,
        noBtnHandler: () -> Unit
    ) {
        alert(
            title,
            App.getString(messege),
            null,
            yesBtnHandler,
            yesBtnLabel,
            noBtnHandler,
            noBtnLabel,
            null,
            null
        )
    }

    fun startProgressAnimation() {
        runOnUiThread {
            // Any animation still showing is closed before a new one is created.
            stopProgressAnimation()
            progressAnimation.create()
        }
    }

    fun stopProgressAnimation() {
        runOnUiThread { progressAnimation.close() }
    }

    override fun onResume() {
        isPaused = false
        super.onResume()
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onDestroy() {
        isPaused = true
        super.onDestroy()
    }

}
