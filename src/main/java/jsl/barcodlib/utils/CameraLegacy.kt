/*
 * Drives a camera through the deprecated android.hardware.Camera API behind the CameraSupport
 * interface. open must run first: it sets the lateinit camera and hands the camera and the surface
 * holder to a CameraPreview, and configurePreviewSize and toggleFlash fail before then. Observers
 * are passed straight to that preview, which notifies them of barcode readings. close stops the
 * preview, clears the frame callback and releases the camera, ignoring each failure so the later
 * steps still run.
 */
package jsl.barcodlib.utils

import android.app.Activity
import android.content.res.Configuration
import android.view.SurfaceHolder

import java.util.Observer

import jsl.barcodlib.utils.interfaces.CameraSupport

@Suppress("DEPRECATION")
class CameraLegacy(private val activity: Activity) : CameraSupport {
    private lateinit var camera: android.hardware.Camera
    private val preview: CameraPreview = CameraPreview()
    /**
     * The flash state is tracked only here; the camera's actual flash mode is never read back.
     */
    private var isFlashEnabled = false

    override fun deleteCameraObserver(observer: Observer) {
        preview.deleteObserver(observer)
    }

    override fun addCameraObserver(observer: Observer) {
        preview.addObserver(observer)
    }

    override fun configurePreviewSize() {
        val pointSize = GeneralUtils().getScreenDimensions(activity)
        val size: android.hardware.Camera.Size? = preview.getOptimalSize(
            camera.parameters,
            pointSize.x,
            pointSize.y,
            activity
        )
        // When no supported size is within tolerance, the camera parameters stay unchanged.
        size?.let {
            val params: android.hardware.Camera.Parameters = camera.parameters
            // The size is one the camera lists, which lies across the phone, so in portrait the
            // picture and display are rotated by 90 degrees.
            params.setPreviewSize(it.width, it.height)
            // Any orientation that isn't landscape, including undefined, gets the 90-degree
            // rotation.
            if (activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                params.setRotation(90)
                camera.setDisplayOrientation(90)
            }
            camera.parameters = params
        }
    }

    override fun open(holder: SurfaceHolder, cameraId: Int): CameraSupport {
        camera = android.hardware.Camera.open(cameraId)
        preview.camera = camera
        preview.mHolder = holder
        return this
    }


    override fun getOrientation(cameraId: Int): Int {
        val cameraInfo = android.hardware.Camera.CameraInfo()
        android.hardware.Camera.getCameraInfo(cameraId, cameraInfo)
        return cameraInfo.orientation
    }


    /**
     * Scans ids in order and returns the first back-facing one, or null if there is none: with id
     * 0 front and id 1 back it returns 1.
     */
    override fun getRearCamera(): Int? {
        val camerasCount = android.hardware.Camera.getNumberOfCameras()
        for (cameraId in 0 until camerasCount) {
            val cInfo = android.hardware.Camera.CameraInfo()
            android.hardware.Camera.getCameraInfo(cameraId, cInfo)
            if (cInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
                return cameraId
            }
        }
        return null
    }

    override fun toggleFlash() {
        val cameraParams = camera.parameters
        // The flag flips in the same branch that picks the mode, so off becomes torch with the
        // flag set true, and torch becomes off with it false.
        cameraParams?.flashMode =
                if (isFlashEnabled) {
                    isFlashEnabled = false
                    android.hardware.Camera.Parameters.FLASH_MODE_OFF
                } else {
                    isFlashEnabled = true
                    android.hardware.Camera.Parameters.FLASH_MODE_TORCH
                }
        camera.parameters = cameraParams
    }

    override fun close() {
        try {
            camera.stopPreview()
        } catch (e: Exception) {
        }
        try {
            camera.setPreviewCallback(null)
        } catch (e: Exception) {
        }
        try {
            camera.release()
        } catch (e: Exception) {
        }
    }
}
