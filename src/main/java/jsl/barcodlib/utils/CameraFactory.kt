/*
 * Picks the camera implementation for an activity: Camera on Lollipop or later when
 * Camera.usesApi2Features(activity) returns true, otherwise CameraLegacy.
 */
package jsl.barcodlib.utils

import android.app.Activity
import android.os.Build

import jsl.barcodlib.utils.interfaces.CameraSupport

object CameraFactory {

    fun getCamera(activity: Activity): CameraSupport {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Camera.usesApi2Features(activity)) {
            Camera(activity)
        } else {
            @Suppress("DEPRECATION")
            CameraLegacy(activity)
        }
    }

}
