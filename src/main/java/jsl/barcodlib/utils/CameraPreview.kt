/*
 * Runs the camera preview on a SurfaceHolder and feeds each preview frame to an ML Kit barcode
 * detector limited to EAN-13 and EAN-8. The camera and holder are set from outside, and setting
 * mHolder registers this object as the holder's callback. From then on, surface events drive the
 * work: surfaceCreated starts the preview and installs the frame callback, surfaceChanged restarts
 * the preview, and surfaceDestroyed releases the camera. When a frame yields a barcode, observers
 * receive an array of Events.READ_BARCODE and that barcode's raw value.
 */
package jsl.barcodlib.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.util.Log
import android.view.SurfaceHolder

import java.util.Observable

import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

@Suppress("DEPRECATION")
class CameraPreview : Observable(), SurfaceHolder.Callback {
    var camera: android.hardware.Camera? = null
    var mHolder: SurfaceHolder? = null
        set(value) {
            field = value
            field?.addCallback(this)
        }

    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        // Without a surface there is nothing to draw on; with one, the preview is bound to mHolder
        // rather than to the holder passed in.
        if (holder?.surface == null) {
            return
        } else {
            camera?.let {
                try {
                    it.setPreviewDisplay(mHolder)
                    it.startPreview()
                } catch (e: Exception) {
                    Log.d(this.javaClass.simpleName, "Error starting camera preview: ${e.message}")
                }
            }
        }
    }


    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The camera field still refers to the released camera afterwards.
        camera?.release()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.let {
            try {
                it.setPreviewDisplay(holder)
                // The display is turned 90 degrees on every surface creation, whatever the device
                // orientation.
                camera?.setDisplayOrientation(90)
                it.startPreview()
                val options =
                    FirebaseVisionBarcodeDetectorOptions.Builder()
                        .setBarcodeFormats(
                            FirebaseVisionBarcode.FORMAT_EAN_13,
                            FirebaseVisionBarcode.FORMAT_EAN_8).build()
                val detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)
                // Each frame resets the focus mode and preview format and goes to the one
                // detector, and its results arrive asynchronously.
                camera?.setPreviewCallback { data, _ ->
                    if (data != null) {
                        val cameraParameters = camera?.parameters
                        cameraParameters?.focusMode = android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                        cameraParameters?.previewFormat = ImageFormat.NV21
                        try {
                            camera?.parameters = cameraParameters
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }

                        // The size comes from the parameters just set, and every frame is tagged
                        // ROTATION_90 whatever the orientation.
                        val metadata = FirebaseVisionImageMetadata.Builder()
                            .setWidth(cameraParameters!!.previewSize.width)
                            .setHeight(cameraParameters.previewSize.height)
                            .setFormat(ImageFormat.NV21)
                            .setRotation(FirebaseVisionImageMetadata.ROTATION_90)
                            .build()
                        val image: FirebaseVisionImage = FirebaseVisionImage.fromByteArray(data, metadata)
                        detector.detectInImage(image)
                            .addOnSuccessListener {
                                println("Barcode size: ${it.size}")
                                // Only the first barcode of a frame is sent; a frame with none
                                // notifies nobody.
                                if (it.size > 0) notifyObservers(arrayOf<Any?>(Events.READ_BARCODE, it[0].rawValue))
                            }
                            .addOnFailureListener { println("Barcode error: ${it.message}") }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun getOptimalSize(
        params: android.hardware.Camera.Parameters,
        w: Int,
        h: Int,
        context: Context
    ): android.hardware.Camera.Size? {
        val ASPECT_TOLERANCE = 0.2
        var targetRatio = 0.0
        // Portrait uses h/w and landscape uses w/h; any other orientation leaves the target at
        // 0.0, so only sizes with a ratio of at most 0.2 pass.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            targetRatio = h / w.toDouble()
        } else if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            targetRatio = w / h.toDouble()
        }
        var optimalSize: android.hardware.Camera.Size? = null
        var minDiff = Double.MAX_VALUE
        for (size in params.supportedPreviewSizes) {
            val ratio = size.width.toDouble() / size.height.toDouble()
            // Example with a 1080x1920 portrait screen and a target of 1.778: 640x480 (1.333)
            // misses the tolerance, 1280x720 gives |1920-720| = 1200, and 1920x1080 gives 840 and
            // wins. The strict < keeps the earlier size on a tie.
            if (Math.abs(ratio - targetRatio) <= ASPECT_TOLERANCE && Math.abs(h - size.height) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(h - size.height).toDouble()
            }
        }
        return optimalSize
    }

    // Marks the change first: notifyObservers skips the observers of an unchanged Observable.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
