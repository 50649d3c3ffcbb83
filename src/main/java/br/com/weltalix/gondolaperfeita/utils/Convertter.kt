package br.com.weltalix.gondolaperfeita.utils

import android.content.Context

/**
 * Holds no state, so any instance converts with the density of the context passed.
 */
class Convertter {
    /**
     * Density-independent pixels to screen pixels, e.g. 60dp at density 3 gives 180px.
     */
    fun pxFromDp(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
