package br.com.weltalix.gondolaperfeita.view.dialog

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import br.com.weltalix.gondolaperfeita.utils.ProgressAnimation
import java.util.Observable
import java.util.Observer

/**
 * Base of the app's dialogs: an event observer that does nothing unless overridden, toasts and
 * the progress animation, as BaseFragment gives the screens.
 */
open class BaseDialogFragment : DialogFragment(), Observer {

    private var progressAnimation: ProgressAnimation? = null

    override fun update(o: Observable?, arg: Any?) {}

    fun toast(messege: Int) {
        activity?.runOnUiThread {
            Toast.makeText(activity, messege, Toast.LENGTH_LONG).show()
        }
    }

    fun startProgressAnimation() {
        // The close is posted before the create on the same looper, so an open animation is closed
        // before it is shown again.
        stopProgressAnimation()
        Handler(Looper.getMainLooper()).post {
            // Nothing shows if the dialog is no longer attached when the post runs.
            activity?.let { activity ->
                if (progressAnimation == null) progressAnimation = ProgressAnimation(activity, this)
                progressAnimation?.create()
            }
        }
    }

    fun stopProgressAnimation() {
        Handler(Looper.getMainLooper()).post { progressAnimation?.close() }
    }
}
