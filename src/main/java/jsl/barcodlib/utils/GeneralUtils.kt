package jsl.barcodlib.utils

import android.app.Activity
import android.graphics.Point

/**
 * Holds no state, so any instance gives the same size for the same activity.
 */
class GeneralUtils {
    /**
     * The screen's size in pixels, as the display currently reports it.
     */
    fun getScreenDimensions(activity: Activity): Point {
        val metrics = activity.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
