/*
 * Guesses keyboard visibility by how much shorter the content view is than the display.
 */
package br.com.weltalix.gondolaperfeita.extensions

import android.app.Activity
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

fun Activity.getRootView(): View {
    return findViewById(android.R.id.content)
}
fun Activity.isKeyboardOpen(): Boolean {
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    val height = dm.heightPixels

    // The display height minus the height of the android.R.id.content view is the space taken by
    // the keyboard and the system bars.
    val heightDiff = height - this.getRootView().height


    val estimatedKeyboardHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        50f,
        resources.displayMetrics
    ).roundToInt()

    // A gap of more than 50dp counts as open. At density 2, that is more than 100 pixels.
    return heightDiff > estimatedKeyboardHeight
}

fun Activity.isKeyboardClosed(): Boolean {
    return !isKeyboardOpen()
}
