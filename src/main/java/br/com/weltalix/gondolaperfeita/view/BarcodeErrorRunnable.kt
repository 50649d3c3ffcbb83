/*
 * Plays the error sound and empties the barcode field. The view must be a non-null EditText, or
 * the cast throws.
 */
package br.com.weltalix.gondolaperfeita.view

import android.widget.EditText
import android.widget.TextView
import br.com.weltalix.gondolaperfeita.R

internal class BarcodeErrorRunnable(
    private val listener: BarcodeEditorActionListener,
    private val view: TextView?

) : Runnable {
    override fun run() {
        listener.fragment.playSound(R.raw.sound_error)
        (view as EditText).text?.clear()
    }
}
