/*
 * Holds the one boolean navigation argument for the activities fragment and writes it to, or reads
 * it from, a Bundle under the key initActivits, so toBundle and fromBundle round-trip the same
 * value.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivitysFragmentArgs(
    val initActivits: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("initActivits", this.initActivits)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivitysFragmentArgs {
            bundle.classLoader = ActivitysFragmentArgs::class.java.classLoader
            val __initActivits : Boolean
            // A missing key falls back to false, the same as the constructor default.
            if (bundle.containsKey("initActivits")) {
                __initActivits = bundle.getBoolean("initActivits")
            } else {
                __initActivits = false
            }
            return ActivitysFragmentArgs(__initActivits)
        }
    }
}
