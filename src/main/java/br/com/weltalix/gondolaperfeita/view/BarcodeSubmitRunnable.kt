/*
 * Submits a scanned barcode: it silences speech, blocks further beeps through setCanBip(false),
 * shows the code as the field hint, validates it through isValidEan and then clears the field.
 */
package br.com.weltalix.gondolaperfeita.view

import android.widget.EditText
import android.widget.TextView

internal class BarcodeSubmitRunnable(
    private val listener: BarcodeEditorActionListener,
    private val view: TextView?

) : Runnable {
    override fun run() {
        listener.fragment.speeche?.stopSpeach()
        listener.fragment.viewModel.setCanBip(false)
        val barCode = (view as EditText).text.toString()
        listener.fragment.binding?.bipProduct?.hint = barCode
        listener.fragment.speeche?.stopSpeach()
        listener.fragment.isValidEan(barCode)
        (view as EditText).text?.clear()
    }
}
