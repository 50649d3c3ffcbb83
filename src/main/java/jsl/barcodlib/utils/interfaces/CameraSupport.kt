/*
 * Declares a camera abstraction that opens onto a SurfaceHolder's surface, controls preview and
 * flash, and registers java.util.Observer listeners.
 */
package jsl.barcodlib.utils.interfaces

import android.hardware.camera2.CameraAccessException
import android.view.SurfaceHolder
import java.util.Observer

interface CameraSupport {
    /**
     * open returns a CameraSupport, allowing chained calls, and may throw CameraAccessException.
     */
    @Throws(CameraAccessException::class)
    fun open(holder: SurfaceHolder, cameraId: Int): CameraSupport
    fun close()
    fun configurePreviewSize()
    fun toggleFlash()
    fun addCameraObserver(observer: Observer)
    fun deleteCameraObserver(observer: Observer)
    fun getRearCamera(): Int?
    fun getOrientation(cameraId: Int): Int
}
