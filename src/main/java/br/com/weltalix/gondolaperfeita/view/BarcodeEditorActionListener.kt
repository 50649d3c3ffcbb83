/*
 * Handles the Enter key in the barcode field. Outside product validation it signals an error, and
 * otherwise it submits the scanned code, both on the UI thread.
 */
package br.com.weltalix.gondolaperfeita.view

import android.view.KeyEvent
import android.widget.TextView
import br.com.weltalix.gondolaperfeita.enums.ActivityCodes

internal class BarcodeEditorActionListener(
    val fragment: ActivitysFragment

) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only a key-down Enter event counts. Returning true consumes it, while false lets other
        // editor actions pass through.
        return if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (fragment.viewModel
                    .currentRequestCode
                    .value!! != ActivityCodes.PRODUCT_VALIDATION.code) {
                fragment.activity?.runOnUiThread(BarcodeErrorRunnable(this, v))
            } else fragment.activity?.runOnUiThread(BarcodeSubmitRunnable(this, v))
            true
        } else {
            false
        }
    }
}
