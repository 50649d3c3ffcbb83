/*
 * Shows a full-screen dialog with a camera preview and waits for a barcode read. The dialog
 * registers itself as an observer of the camera. On an event it stores the barcode and dismisses
 * itself. Dismissal unregisters the observer, forwards the dismiss to a listening host activity,
 * and hands the last barcode to the optional callback. The camera is opened only after the
 * observer is registered, and preview sizing runs after the open attempt.
 */
package jsl.barcodlib

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Observable
import java.util.Observer

import jsl.barcodlib.utils.CameraFactory
import jsl.barcodlib.utils.GeneralUtils
import jsl.barcodlib.utils.interfaces.CameraSupport

class BarcodeReadDialog(private val onDismiss: ((barcode: String) -> Unit)? = null) :
    DialogFragment(), Observer {

    /**
     * Built on first access in onViewCreated, so an activity must be attached by then.
     */
    private val camera: CameraSupport by lazy {
        CameraFactory.getCamera(activity!!)
    }

    /**
     * Stays empty if the dialog closes without a read, so the callback then receives an empty
     * string.
     */
    var lastReadBarcode = ""

    override fun update(o: Observable?, arg: Any?) {
        // The event array carries the read barcode at index 1
        val eventArgs = (arg as? Array<Any>)
        // Using dispatchEvent(event, "123"), arg is [event, "123"] and barcode becomes "123". A
        // non-array arg or a null element yields an empty barcode, and the dialog still closes.
        val barcode = eventArgs?.get(1)?.toString()
        lastReadBarcode = barcode ?: ""
        // Dismissal runs onDismiss, which delivers lastReadBarcode.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.barcode_read_dialog_layout, container, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stretches the preview to the new screen size after a configuration change such as
        // rotation.
        val surfaceView = requireView().findViewById<SurfaceView>(R.id.surfaceView)
        val params = surfaceView.layoutParams
        val utils = GeneralUtils()
        val size = utils.getScreenDimensions(activity!!)
        params.width = size.x
        params.height = size.y
        surfaceView.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style applies before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the camera opens, so the first reads already reach update.
        camera.addCameraObserver(this)

        val button = requireView().findViewById<FloatingActionButton?>(R.id.flash_btn)
        if (button != null) {
            button.setOnClickListener {
                val packageManager = context?.packageManager
                // The flash is toggled only when the device reports a camera flash. Otherwise only
                // a toast is shown.
                if (packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true)
                    camera.toggleFlash()
                else
                    Toast.makeText(
                        context,
                        context?.getString(R.string.no_flashlight_available), Toast.LENGTH_SHORT
                    ).show()
            }
        }

        // A null id makes the !! below throw inside the try, so it is reported like any open
        // failure.
        val cameraId = camera.getRearCamera()

        requireView().findViewById<SurfaceView>(R.id.surfaceView).holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            // Releases the camera once the preview surface goes away.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                camera.close()
            }
        })

        // An open failure shows a toast and a stack trace, but the dialog stays open and preview
        // sizing is still attempted.
        try {
            camera.open(requireView().findViewById<SurfaceView>(R.id.surfaceView).holder, cameraId!!)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                R.string.open_camera_error,
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }

        try {
            camera.configurePreviewSize()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                R.string.configure_camera_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops later camera events from calling update and dismiss on a closed dialog.
        camera.deleteCameraObserver(this)
        val activity = activity
        if (activity is DialogInterface.OnDismissListener) {
            activity.onDismiss(dialog)
        }
        onDismiss?.invoke(lastReadBarcode)
    }
}
