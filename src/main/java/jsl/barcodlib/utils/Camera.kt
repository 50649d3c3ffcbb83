/*
 * Streams Camera2 frames to a preview surface and to a small YUV ImageReader, runs each frame
 * through an ML Kit barcode detector limited to EAN-13 and EAN-8, and dispatches the first raw
 * value found as READ_BARCODE. open must come first: it stores the SurfaceHolder, checks the
 * CAMERA permission and opens the device asynchronously. Once the session is configured, open
 * starts a repeating preview request whose capture callbacks pull frames from the reader.
 * toggleFlash and close depend on the device and session that open's callbacks store in camera and
 * captureSession. The companion decides, from the back camera's hardware level, whether this
 * Camera2 path applies at all.
 */
package jsl.barcodlib.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.util.Range
import android.util.SparseIntArray
import android.view.Surface
import android.view.SurfaceHolder
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import java.util.Observable
import java.util.Observer
import jsl.barcodlib.R
import jsl.barcodlib.extensions.dispatchEvent
import jsl.barcodlib.utils.Events.READ_BARCODE
import jsl.barcodlib.utils.exceptions.CameraAccessDeniedException
import jsl.barcodlib.utils.interfaces.CameraSupport

@SuppressLint("WrongConstant")
class Camera(internal val activity: Activity) : CameraSupport, Observable() {
    /**
     * Set in onOpened and cleared on disconnect or error, so every later use goes through a
     * null-safe call.
     */
    var camera: CameraDevice? = null
    /**
     * Assigned in both session callbacks, even on a failed configuration, so close can still close
     * it; reading it before the first callback (close, toggleFlash) throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var captureSession: CameraCaptureSession
    private val orientations = SparseIntArray()
    internal val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val pointSize = GeneralUtils().getScreenDimensions(activity)
    /**
     * Torch state as last requested by toggleFlash; it starts false because open's request sets no
     * flash mode.
     */
    private var isFlashEnabled = false

    /**
     * A 240x480 YUV reader holding one image, created lazily on first access in onOpened; both
     * preview requests target its surface, and close releases it.
     */
    internal val imageReader by lazy {
        ImageReader.newInstance(
            240,
            480, ImageFormat.YUV_420_888, 1
        )
    }

    private val options = FirebaseVisionBarcodeDetectorOptions.Builder()
        .setBarcodeFormats(
            FirebaseVisionBarcode.FORMAT_EAN_13, FirebaseVisionBarcode.FORMAT_EAN_8
        )
        .build()

    /**
     * Used by open's capture callback; toggleFlash builds its own detector with the same formats
     * for each frame.
     */
    internal val detector = FirebaseVision.getInstance()
        .getVisionBarcodeDetector(options)

    companion object {

        // Checks every camera and keeps the last back-facing id, because later matches overwrite
        // earlier ones.
        fun usesApi2Features(activity: Activity): Boolean {

            val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            var externalCamera: String? = null

            for (id in manager.cameraIdList) {
                val cc = manager.getCameraCharacteristics(id)
                val facing = cc.get(CameraCharacteristics.LENS_FACING)

                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {

                    externalCamera = id
                }
            }

            // The hardware level is read from the chosen back camera and treated as LEGACY when
            // the key is absent. So the method returns true only for a reported level above
            // LEGACY.
            // With no back camera the legacy API is used, whose dialog reports the missing camera.
            val deviceLevel = manager.getCameraCharacteristics(externalCamera ?: return false)
                .get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
                ) ?: Camera2Support.LEGACY.value

            return deviceLevel != Camera2Support.LEGACY.value
        }

        // Only LEGACY is defined; it serves as the default and the comparison value in
        // usesApi2Features.
        enum class Camera2Support(val value: Int) {
            LEGACY(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
        }
    }

    init {
        // Maps display rotation to a base angle for getRotationCompensation, e.g. ROTATION_90
        // gives 0.
        orientations.append(Surface.ROTATION_0, 90)
        orientations.append(Surface.ROTATION_90, 0)
        orientations.append(Surface.ROTATION_180, 270)
        orientations.append(Surface.ROTATION_270, 180)
    }

    private lateinit var mHolder: SurfaceHolder

    override fun deleteCameraObserver(observer: Observer) {
        deleteObserver(observer)
    }

    override fun addCameraObserver(observer: Observer) {
        addObserver(observer)
    }

    /**
     * Marks the change first: notifyObservers skips the observers of an unchanged Observable.
     */
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }

    /**
     * Requires open to have set mHolder; in landscape the two screen dimensions are swapped, so
     * the fixed size follows the current orientation.
     */
    override fun configurePreviewSize() {
        if (activity.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            mHolder.setFixedSize(pointSize.x, pointSize.y)
        } else {
            mHolder.setFixedSize(pointSize.y, pointSize.x)
        }
    }

    @Throws(CameraAccessException::class)
    override fun open(holder: SurfaceHolder, cameraId: Int): CameraSupport {

        // cameraId is an index into this list rather than a camera id string; an index past its
        // end throws.
        val cameraIds = manager.cameraIdList
        // Stored before the permission check, so the holder is kept even when open then throws.
        mHolder = holder

        if (activity.checkSelfPermission(Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Opening is asynchronous: with a null handler the callbacks run on the calling
            // thread's looper, and open returns before onOpened.
            manager.openCamera(cameraIds[cameraId], object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    this@Camera.camera = camera
                    // The builder is shared with the onConfigured closure below, which adds focus
                    // and frame-rate settings before building it.
                    val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    builder.addTarget(holder.surface)
                    builder.addTarget(imageReader.surface)

                    // The session outputs match the request targets; a request targeting a surface
                    // outside the session's outputs is rejected.
                    camera.createCaptureSession(listOf(holder.surface, imageReader.surface),
                        object : CameraCaptureSession.StateCallback() {
                            override fun onConfigureFailed(session: CameraCaptureSession) {
                                captureSession = session
                            }

                            override fun onConfigured(session: CameraCaptureSession) {
                                captureSession = session
                                // Settings go on the builder after configuration but before build,
                                // which copies them into the repeating request.
                                builder.set(
                                    CaptureRequest.CONTROL_AF_MODE,
                                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                                )

                                builder.set(
                                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, getFps(
                                        manager.getCameraCharacteristics(
                                            cameraIds[cameraId]
                                        )
                                    )
                                )

                                // A repeating request fires onCaptureCompleted for every frame
                                // until the session is closed or replaced.
                                session.setRepeatingRequest(builder.build(),
                                    object : CameraCaptureSession.CaptureCallback() {
                                        override fun onCaptureCompleted(
                                            session: CameraCaptureSession,
                                            request: CaptureRequest,
                                            result: TotalCaptureResult
                                        ) {
                                            imageReader.apply {

                                                // The reader holds at most one image, so this image
                                                // must be closed below before another can be
                                                // acquired. The frame is a YUV image, read as such
                                                // the way toggleFlash does; a capture with no new
                                                // image yet is skipped.
                                                val image = acquireNextImage() ?: return@apply

                                                detector.detectInImage(
                                                    FirebaseVisionImage.fromMediaImage(
                                                        image, getRotationCompensation(camera.id, activity)
                                                    )
                                                )
                                                    .addOnSuccessListener {
                                                        // Only the first detected barcode is dispatched; an
                                                        // empty result list dispatches nothing.
                                                        if (it.size > 0)
                                                            dispatchEvent(
                                                                READ_BARCODE,
                                                                it[0].rawValue
                                                            )
                                                    }
                                                    .addOnFailureListener {
                                                        it.printStackTrace()
                                                    }

                                                image.close()
                                            }
                                        }
                                    }, null
                                )
                            }
                        }, null
                    )
                }

                // Another client took the camera: the device is closed and the reference cleared,
                // as on an error.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    this@Camera.camera = null
                }

                // Any device error ends the session in the same way as a disconnect: closed
                // device, null reference.
                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    this@Camera.camera = null
                }
            }, null)
        } else {
            throw CameraAccessDeniedException(activity.getString(R.string.camera_access_denied_exception_msg))
        }

        // Returned at once, so camera and captureSession are still unset until the callbacks run.
        return this
    }

    /**
     * Returns the sensor orientation in degrees of the camera at the given index in cameraIdList,
     * or 0 when the characteristics cannot be read.
     */
    override fun getOrientation(cameraId: Int): Int {
        var orientation: Int

        try {
            val cameraIds = manager.cameraIdList
            orientation = manager.getCameraCharacteristics(cameraIds[cameraId])
                .get(
                    CameraCharacteristics.SENSOR_ORIENTATION
                )!!

        } catch (error: CameraAccessException) {
            orientation = 0
        }
        return orientation
    }

    /**
     * Returns the first back-facing camera in list order (usesApi2Features keeps the last), with
     * its id string converted to Int, or null when there is none.
     */
    override fun getRearCamera(): Int? {

        for (id in manager.cameraIdList) {
            val cc = manager.getCameraCharacteristics(id)
            val facing = cc.get(CameraCharacteristics.LENS_FACING)

            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK)
                return id.toInt()

        }

        return null
    }

    /**
     * Closes the session, then the device, then the reader; captureSession must already be
     * assigned, as it is lateinit.
     */
    override fun close() {
        captureSession.close()
        camera?.close()
        imageReader.close()
    }

    /**
     * Picks the AE target frame-rate range for the request from the ranges the camera advertises;
     * the list must be present and non-empty, since the fallback takes its first entry.
     */
    internal fun getFps(cameraCharacteristics: CameraCharacteristics): Range<Int> {

        val ranges =
            cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)

        return ranges?.firstOrNull {
            it.upper >= 10 && it.upper < it.upper
        } ?: ranges!!.first()
    }

    /**
     * Closes the running session and starts a new one whose request adds a flash mode. Starting
     * from false, the first call requests TORCH and sets the flag to true; the next call requests
     * OFF.
     */
    override fun toggleFlash() {
        captureSession.close()

        val previewRequestBuilder = camera?.createCaptureRequest(
            CameraDevice.TEMPLATE_PREVIEW
        )?.apply {
            addTarget(mHolder.surface)
        }?.apply {
            addTarget(imageReader.surface)
        }?.apply {
            set(
                CaptureRequest.FLASH_MODE,
                if (isFlashEnabled) CaptureRequest.FLASH_MODE_OFF else CaptureRequest.FLASH_MODE_TORCH
            )
        }

        // Flipped before the new session is configured, so the flag reflects what was requested,
        // not a confirmed torch state.
        isFlashEnabled = !isFlashEnabled

        // When camera is null the old session has already been closed and no new one is created,
        // so the preview stops.
        camera?.createCaptureSession(listOf(mHolder.surface, imageReader.surface),
            object : CameraCaptureSession.StateCallback() {
                override fun onConfigureFailed(session: CameraCaptureSession) {
                    captureSession = session
                }

                override fun onConfigured(session: CameraCaptureSession) {
                    captureSession = session
                    previewRequestBuilder?.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )

                    previewRequestBuilder?.set(
                        CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                        getFps(manager.getCameraCharacteristics(camera?.id ?: ""))
                    )

                    session.setRepeatingRequest(previewRequestBuilder!!.build(),
                        object : CameraCaptureSession.CaptureCallback() {
                            override fun onCaptureCompleted(
                                session: CameraCaptureSession,
                                request: CaptureRequest,
                                result: TotalCaptureResult
                            ) {
                                // The listener is installed again on each completed capture and
                                // replaces the previous one, so one listener is active; frames are
                                // handled when the reader signals a new image, not per capture.
                                imageReader.setOnImageAvailableListener({ reader ->

                                    reader.acquireLatestImage()?.run {

                                        val previewOptions =
                                            FirebaseVisionBarcodeDetectorOptions.Builder()
                                                .setBarcodeFormats(
                                                    FirebaseVisionBarcode.FORMAT_EAN_13,
                                                    FirebaseVisionBarcode.FORMAT_EAN_8
                                                )
                                                .build()

                                        val imageShot =
                                            FirebaseVisionImage.fromMediaImage(
                                                this,
                                                getRotationCompensation(camera?.id ?: "", activity)
                                            )

                                        val previewDetector =
                                            FirebaseVision.getInstance()
                                                .getVisionBarcodeDetector(previewOptions)

                                        previewDetector.detectInImage(imageShot)
                                            .addOnSuccessListener {
                                                if (it.size > 0)
                                                    dispatchEvent(
                                                        READ_BARCODE,
                                                        it[0].rawValue
                                                    )
                                            }
                                            .addOnFailureListener {
                                                it.printStackTrace()
                                            }

                                        // Closing hands the single reader slot back so
                                        // acquireLatestImage can return the next frame.
                                        close()
                                    }
                                }, null)
                            }
                        }, null
                    )
                }
            },
            null
        )
    }

    /**
     * Converts display rotation and sensor orientation into the ML Kit rotation constant
     * describing how the frame must be turned upright.
     */
    internal fun getRotationCompensation(
        cameraId: String,
        activity: Activity
    ): Int {

        val deviceRotation = activity.windowManager.defaultDisplay.rotation
        var rotationCompensation = orientations.get(deviceRotation)

        val sensorOrientation = manager
            .getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SENSOR_ORIENTATION)!!

        // Example: display ROTATION_0 maps to 90; with a sensor at 90 the sum is (90 + 90 + 270) %
        // 360 = 90, giving ROTATION_90. Display ROTATION_90 maps to 0 and gives (0 + 90 + 270) %
        // 360 = 0.
        rotationCompensation =
            (rotationCompensation + sensorOrientation + 270) % 360

        val result: Int

        // A sensor orientation that is not a multiple of 90 lands in the else branch and is
        // treated as ROTATION_0.
        when (rotationCompensation) {
            0 -> result = FirebaseVisionImageMetadata.ROTATION_0
            90 -> result = FirebaseVisionImageMetadata.ROTATION_90
            180 -> result = FirebaseVisionImageMetadata.ROTATION_180
            270 -> result = FirebaseVisionImageMetadata.ROTATION_270
            else -> {
                result = FirebaseVisionImageMetadata.ROTATION_0
            }
        }

        return result
    }
}
