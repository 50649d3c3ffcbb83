/*
 * Gives screen fragments a shared base: it inflates a common layout, registers a back-press
 * callback on the activity's dispatcher tied to the view lifecycle, and provides helpers for the
 * toolbar, title and subtitle, alert dialogs, toasts, a progress animation and drawer navigation
 * through MenuActivity. Most helpers post their work to the UI thread, so callers may invoke them
 * from other threads. Every alert overload funnels into the nine-parameter alert, which builds a
 * SimpleMessageDialog and hands it to createDialogFragment. The isPaused flag, set in onResume and
 * onPause, gates toasts and dialogs, so requests made before the first resume or while paused are
 * dropped rather than queued.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.enums.MenuDrawer
import br.com.weltalix.gondolaperfeita.utils.ProgressAnimation
import br.com.weltalix.gondolaperfeita.view.dialog.NewProgressAnimationDialog
import br.com.weltalix.gondolaperfeita.view.dialog.SimpleMessageDialog
import br.com.weltalix.gondolaperfeita.interfaces.MessageDialogHandler

import com.google.android.material.textview.MaterialTextView

import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

open class BaseFragment : Fragment(), Observer, OnBackPressedDispatcherOwner {

    /**
     * Created in onActivityCreated and cleared in onDestroy; start and stop reach it through a
     * safe call, so they do nothing while it is null.
     */
    private var progressAnimation: ProgressAnimation? = null

    /**
     * Three states: null before the first onResume and after onDestroy, false while resumed, true
     * after onPause. The gates compare with false, so null also blocks toasts and dialogs.
     */
    private var isPaused: Boolean? = null
    private var progressDialog: NewProgressAnimationDialog? = null

    /**
     * Reset to null by onDestroyActionMode of the callback built in createActionMode.
     */
    var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is not attached here. The animation gets
        // viewLifecycleOwner, so it is bound to the view rather than to the fragment.
        progressAnimation = ProgressAnimation(activity!!, viewLifecycleOwner)
        // With viewLifecycleOwner, the dispatcher only delivers back presses while this view is at
        // least started, and it drops the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            onKeyUp()
        )

        // The subtitle starts hidden on each new view; setSubTitle makes it visible again.
        subtitleVisible(false)
    }

    // Shows the message at index 1 of the event arguments, or a connection failure message
    fun showEventMessege(args: Any?) {
        // Example: an array ("x", "Erro") shows "Erro", while a one-element array shows the
        // connection-failure string. A null or non-array argument shows nothing.
        if (args != null && args is Array<*>) {
            val msg = if (args.count() > 1) args[1] else getString(R.string.falha_na_conexao)
            activity?.runOnUiThread {
                stopProgressAnimation()
                alert(msg as String)
            }
        }
    }

    // Intentionally does not save the default state
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Subclasses override this to supply their own back handling; onActivityCreated registers
     * whatever it returns.
     */
    open fun onKeyUp(): OnBackPressedCallback = OnBackPressedCallbackImp(true)

    /**
     * The returned callback applies the title on each prepare, forwards item clicks to
     * onActionItemClicked, and on destroy clears actionMode before running clearSection.
     */
    fun createActionMode(menuRes: Int, onActionItemClicked : (menuItem: MenuItem, mode: ActionMode) -> Boolean, title: String = "", clearSection: () -> Unit) = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            val inflater = mode.menuInflater
            inflater.inflate(menuRes, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.title = title
            // Returning false tells the framework the menu was not changed; only the title is set.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean = onActionItemClicked(menuItem, mode)

        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            clearSection()
        }
    }

    fun hideToolBar(){
        activity?.let {
            // Unlike showToolBar, this runs on the calling thread, so it must be called on the UI
            // thread. The activity layout must contain R.id.toolbar, or the non-null Toolbar
            // assignment fails.
            val toolbar: Toolbar = it.findViewById(R.id.toolbar)
            toolbar.visibility = View.GONE
        }
    }

    fun showToolBar() {
        activity?.runOnUiThread {
            activity?.let {
                val toolbar: Toolbar = it.findViewById(R.id.toolbar)
                toolbar.visibility = View.VISIBLE
            }
        }

    }

    fun setTitle(title: String) {
        activity?.runOnUiThread {
            // Activity is checked again because the fragment may be detached by the time the
            // posted block runs.
            activity?.let {
                it.title = title
            }
        }
    }

    fun setSubTitle(title: String) {
        activity?.runOnUiThread {
            activity?.let {
                // The activity layout must contain R.id.subTitle for this non-null assignment.
                val text: MaterialTextView = it.findViewById(R.id.subTitle)
                text.let { tO ->
                    tO.text = title
                    subtitleVisible(true)
                }
            }
        }
    }

    private fun subtitleVisible(isVisible: Boolean) {
        activity?.runOnUiThread {
            activity?.let {
                val text: MaterialTextView = it.findViewById(R.id.subTitle)
                if (isVisible)
                    text.visibility = View.VISIBLE
                else
                    text.visibility = View.GONE
            }
        }
    }

    /**
     * Core of every alert overload. Each button label and handler is optional, and a null handler
     * makes that button invoke nothing.
     */
    fun alert(
        title: String?,
        messege: String,
        spannableMessege : SpannableString? = null,
        yesBtnHandler: (() -> Unit)?,
        yesBtnLabel: String?,
        noBtnHandler: (() -> Unit)?,
        noBtnLabel: String?,
        okBtnHandler: (() -> Unit)?,
        okBtnLabel: String?) {

        activity?.runOnUiThread {
            val dialog = SimpleMessageDialog.invoke(object: MessageDialogHandler() {
                override fun yesHandler() {
                    yesBtnHandler?.invoke()
                }

                override fun noHanlder() {
                    noBtnHandler?.invoke()
                }

                override fun okHander() {
                    okBtnHandler?.invoke()
                }

            }, yesBtnLabel, noBtnLabel, okBtnLabel, title, messege, spannableMessege)

            // Goes through the isPaused gate, so an alert requested while paused is dropped.
            createDialogFragment(dialog)
        }
    }

    fun alert(
        title: String? = null,
        messege: String,
        yesBtnHandler: () -> Unit,
        noBtnHandler: () -> Unit
    ) {
        // Fixed labels "Sim" and "Não" are passed here instead of string resources.
        alert(
            title, messege, yesBtnHandler = yesBtnHandler,
            yesBtnLabel = "Sim", noBtnHandler = noBtnHandler, noBtnLabel = "Não",
            okBtnHandler = null, okBtnLabel = null)
    }

    fun alert(title: String? = null,
                        messege: String,
                        yesBtnLabel: String?,
                        yesBtnHandler: () -> Unit,
                        noBtnLabel: String?,
                        noBtnHandler: () -> Unit) {

        alert(title, messege, yesBtnHandler = yesBtnHandler,
            yesBtnLabel = yesBtnLabel, noBtnHandler = noBtnHandler, noBtnLabel = noBtnLabel,
            okBtnHandler = null, okBtnLabel = null)
    }

    fun alert(title: Int,
                        messege: Int,
                        yesBtnLabel: String?,
                        yesBtnHandler: () -> Unit,
                        noBtnLabel: String?,
                        noBtnHandler: () -> Unit) {

        // Both ids are resolved through App.getString rather than the fragment's getString.
        alert(App.getString(title), App.getString(messege),
            yesBtnHandler = yesBtnHandler,
            yesBtnLabel = yesBtnLabel, noBtnHandler = noBtnHandler, noBtnLabel = noBtnLabel,
            okBtnHandler = null, okBtnLabel = null)
    }

    fun alert(title: String? = null,
                        messege: SpannableString,
                        yesBtnLabel: String?,
                        yesBtnHandler: () -> Unit,
                        noBtnLabel: String?,
                        noBtnHandler: () -> Unit) {

        // The plain message is left empty and the SpannableString is passed as spannableMessege.
        alert(title, "", messege, yesBtnHandler = yesBtnHandler,
            yesBtnLabel = yesBtnLabel, noBtnHandler = noBtnHandler,
            noBtnLabel = noBtnLabel, okBtnHandler = null, okBtnLabel = null)
    }

    fun alert(title: String? = null, messege: Int, yesBtnHandler: () -> Unit, noBtnHandler: () -> Unit) {
        alert(title, getString(messege), yesBtnHandler = yesBtnHandler,
            yesBtnLabel = "Sim", noBtnHandler = noBtnHandler,
            noBtnLabel = "Não", okBtnHandler = null, okBtnLabel = null)
    }

    /**
     * Single-button form: only the Ok label and handler are set.
     */
    fun alert(title: String? = null, messege: String, okBtnHandler: () -> Unit) {
        alert(title, messege, yesBtnHandler = null,
            yesBtnLabel = null, noBtnHandler = null, noBtnLabel = null,
            okBtnHandler = okBtnHandler, okBtnLabel = "Ok")
    }

    fun alert(messege: String, okBtnHandler: () -> Unit) {
        alert(null, messege, yesBtnHandler = null, yesBtnLabel = null,
            noBtnHandler = null, noBtnLabel = null,
            okBtnHandler = okBtnHandler, okBtnLabel = "Ok")
    }

    fun alert(messege: String) {
        alert(null, messege, yesBtnHandler = null, yesBtnLabel = null,
            noBtnHandler = null, noBtnLabel = null,
            okBtnHandler = null, okBtnLabel = "Ok")
    }

    fun alert(title: String, messege: String) {
        alert(title, messege, yesBtnHandler = null, yesBtnLabel = null,
            noBtnHandler = null, noBtnLabel = null,
            okBtnHandler = null, okBtnLabel = "Ok")
    }

    fun alert(title: String, messege: SpannableString, okBtnHandler: () -> Unit) {
        alert(title, "", messege, yesBtnHandler = null, yesBtnLabel = null,
            noBtnHandler = null, noBtnLabel = null,
            okBtnHandler = okBtnHandler, okBtnLabel = "Ok")
    }

    fun alert(title: Int, messege: String) {
        activity?.runOnUiThread {
            // The outer runOnUiThread resolves the string on the UI thread. The core alert then
            // calls runOnUiThread again, and that block runs at once because it is already on the
            // UI thread.
            alert(getString(title), messege, yesBtnHandler = null, yesBtnLabel = null,
                noBtnHandler = null, noBtnLabel = null, okBtnHandler = null,
                okBtnLabel = "Ok")
        }
    }

    fun alert(title: Int, messege: Int) {
        activity?.runOnUiThread {
            alert(
                getString(title),
                getString(messege),
                yesBtnHandler = null,
                yesBtnLabel = null,
                noBtnHandler = null,
                noBtnLabel = null,
                okBtnHandler = null,
                okBtnLabel = "Ok"
            )
        }
    }

    fun alert(messege: Int, okBtnHandler: () -> Unit) {
        activity?.runOnUiThread {
            alert(null, getString(messege), yesBtnHandler = null, yesBtnLabel = null,
                noBtnHandler = null, noBtnLabel = null,
                okBtnHandler = okBtnHandler, okBtnLabel = "Ok")
        }
    }

    fun alert(messege: Int) {
        activity?.runOnUiThread {
            alert(null, getString(messege), yesBtnHandler = null, yesBtnLabel = null,
                noBtnHandler = null, noBtnLabel = null,
                okBtnHandler = null, okBtnLabel = "Ok")
        }
    }

    fun toast(gravity: Int = Gravity.CENTER , messege: String) {
        activity?.runOnUiThread {
            // Shown only while resumed; a toast requested while paused or before the first resume
            // is discarded.
            if (isPaused == false) {
                val toast = Toast.makeText(activity, messege,
                    Toast.LENGTH_LONG)
                // Zero x and y offsets, so the toast sits exactly at the given gravity.
                toast.setGravity(gravity, 0, 0)
                toast.show()
            }
        }
    }

    fun toast(messege: String) {
         toast(Gravity.CENTER, messege)
    }

    fun startProgressAnimation() {
        // Both close and create are posted to the main looper in order, so any earlier animation
        // is closed before the new one is created.
        stopProgressAnimation()
        Handler(Looper.getMainLooper()).post {
            progressAnimation?.create()
        }

    }

    fun stopProgressAnimation() {
        // Posted even when already on the main thread, so the close runs after the current message
        // finishes.
        Handler(Looper.getMainLooper()).post { progressAnimation?.close() }
    }

    fun createDialogFragment(dialog: DialogFragment) {
        // isPaused is read on the calling thread before posting, not when the transaction runs.
        if (isPaused == false) {
            activity?.runOnUiThread {
                // The child fragment manager ties the dialog to this fragment; the dialog's simple
                // class name is used as the tag.
                val fragTransaction = childFragmentManager.beginTransaction()
                dialog.show(fragTransaction, dialog.javaClass.simpleName)
            }
        }
    }

    fun selectMenu(menu : MenuDrawer) {
        when(menu) {
            MenuDrawer.ACTIVITYS -> {
                // The host activity must be a MenuActivity, or the cast throws. Values not listed
                // in the when do nothing.
                activity?.let { a -> (a as MenuActivity).toMenu(R.id.activity) }
            }
            MenuDrawer.STORE -> {
                activity?.let { a -> (a as MenuActivity).toMenu(R.id.store) }
            }
            MenuDrawer.HELP -> {
                activity?.let { a -> (a as MenuActivity).toMenu(R.id.help) }
            }
            MenuDrawer.EXIT -> {
                activity?.let { a -> (a as MenuActivity).toMenu(R.id.exit) }
            }
            else -> { }
        }
    }

    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher {
        // Returns a new dispatcher on every call. onActivityCreated registers on
        // requireActivity().onBackPressedDispatcher instead, so this one receives nothing.
        return OnBackPressedDispatcher()
    }

    /**
     * Empty by default; subclasses override it to react to Observable notifications.
     */
    override fun update(o: Observable?, args: Any?) {}

    override fun onResume() {
        // Set before super so anything running during resume already sees the fragment as active.
        isPaused = false
        super.onResume()
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onDestroyView() {
        // Closes the animation when the view goes away, before onDestroy drops the reference.
        stopProgressAnimation()
        super.onDestroyView()
    }

    override fun onDestroy() {
        progressAnimation = null

        isPaused = null

        progressDialog = null
        super.onDestroy()
    }

    inner class OnBackPressedCallbackImp(enable: Boolean): OnBackPressedCallback(enable) {
        /**
         * Reached through get() on each press, so the handler does nothing once the fragment has
         * been collected.
         */
        private val activityReference:WeakReference<BaseFragment> = WeakReference(this@BaseFragment)

        override fun handleOnBackPressed() {
            // Navigates up in this fragment's nav graph; if there is nothing to pop, back goes on
            // to the activity, past this callback.
            if (activityReference.get()?.findNavController()?.navigateUp() == false) {
                // Disabling makes the dispatcher skip this callback and fall through to the next
                // one or to the activity default. It is re-enabled afterwards so the next press
                // comes here again.
                isEnabled = false
                activityReference.get()?.requireActivity()?.onBackPressedDispatcher?.onBackPressed()
                isEnabled = true
            }
        }

    }
}
