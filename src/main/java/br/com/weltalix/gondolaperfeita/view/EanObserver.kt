/*
 * Starts the capacity voice prompt on the UI thread each time a non-null EAN value is emitted, and
 * ignores null.
 */
package br.com.weltalix.gondolaperfeita.view

import androidx.lifecycle.Observer

internal class EanObserver(
    val fragment: ActivitysFragment

) : Observer<String?> {
    override fun onChanged(ean: String?) {
        if (ean != null) {
            fragment.activity?.runOnUiThread(CapacitySpeechRunnable(this))
        }
    }
}
