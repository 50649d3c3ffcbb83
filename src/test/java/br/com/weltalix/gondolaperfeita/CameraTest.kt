/*
 * Robolectric tests of the barcode camera dialog opened from the product balance screen. Before
 * each test the app logs in, grants the camera permission, opens product balance and waits for its
 * first prompt. One test registers a back camera and feeds the preview callback a blank frame,
 * then one drawn with an EAN-13 code. It expects the product's name spoken and the dialog closed.
 * The other registers no camera and expects the open-camera error toast, with the dialog left
 * open.
 */
package br.com.weltalix.gondolaperfeita

import android.Manifest
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.SurfaceView
import br.com.weltalix.gondolaperfeita.AppDriver.hear
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import br.com.weltalix.gondolaperfeita.view.ProductBalanceFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import jsl.barcodlib.BarcodeReadDialog
import jsl.barcodlib.utils.CameraPreview
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast

/** The camera dialog of the product balance screen, on the device's camera shadows. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var menu: MenuActivity

    private fun screen() = AppDriver.currentFragment(menu)!!

    /**
     * Null until the dialog is added to the screen's child fragments, and again after it is
     * removed.
     */
    private fun dialog() = screen().childFragmentManager.findFragmentByTag("BarcodeReadDialog") as BarcodeReadDialog?

    @Before
    fun open() {
        menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        shadowOf(menu.application).grantPermissions(Manifest.permission.CAMERA)
        AppDriver.click(screen().requireView(), R.id.productBalance)
        waitUntil { screen() is ProductBalanceFragment }
        // Calling tts initialises the screen's speech engine so that its prompt is recorded.
        AppDriver.tts()
        hear("Bipe o produto.")
    }

    private fun openCamera(): ShadowSurfaceView.FakeSurfaceHolder {
        AppDriver.click(screen().requireView(), R.id.productBalanceEdit)
        waitUntil { dialog()?.view != null }
        // Robolectric's holder lets the test reach the callbacks registered on the surface.
        return dialog()!!.requireView().findViewById<SurfaceView>(R.id.surfaceView).holder as ShadowSurfaceView.FakeSurfaceHolder
    }

    /** An NV21 frame of the sensor, which lies across the phone: the code's bars run along it. */
    private fun frame(width: Int, height: Int, code: String?): ByteArray {
        // NV21 holds width times height brightness bytes plus half as many colour bytes; e.g. 640
        // by 480 gives 307200 plus 153600, 460800 in all.
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) -1 else -128 }
        // With a zero size asked, the writer returns one row of the code's modules; a null code
        // leaves the frame blank.
        val bars = code?.let { EAN13Writer().encode(it, BarcodeFormat.EAN_13, 0, 0) } ?: return frame
        // Each module becomes three frame rows, starting at row 40, darkened across the middle
        // half of the width; e.g. columns 160 to 479 at width 640.
        for (y in 0 until bars.width * 3) for (x in width / 4 until width * 3 / 4) {
            if (bars[y / 3, 0]) frame[(y + 40) * width + x] = 0
        }
        return frame
    }

    @Test
    fun aBarcodeSeenByTheCameraIsLookedUp() {
        // A back camera that the camera2 API reports at the LEGACY level, so the legacy API runs.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
        shadowOf(menu.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        // The same back camera is registered with the legacy Camera API as well.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val holder = openCamera()
        val preview = holder.callbacks.filterIsInstance<CameraPreview>().single()
        // The test reports the surface's creation to the preview by hand.
        preview.surfaceCreated(holder)
        // Frames are built at the preview size the camera's parameters give.
        val size = preview.camera!!.parameters.previewSize
        // A frame without a code keeps the dialog open for the next one.
        shadowOf(preview.camera).invokePreviewCallback(frame(size.width, size.height, null))
        shadowOf(preview.camera).invokePreviewCallback(frame(size.width, size.height, "7891000100011"))
        // A decoded code is looked up, and the product's name is spoken.
        hear("Cafe Torrado 500g")
        waitUntil { dialog() == null }
    }

    @Test
    fun withoutACameraTheDialogSaysSoAndStaysOpen() {
        openCamera()
        // With no camera registered, the dialog shows the library's open_camera_error toast.
        waitUntil { ShadowToast.showedToast(menu.getString(jsl.barcodlib.R.string.open_camera_error)) }
        assertNotNull(dialog())
    }
}
