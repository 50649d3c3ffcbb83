/*
 * Screen for removing products: a barcode typed or scanned into the bipProduct field opens an
 * InventoryCapacityDialog when Enter is pressed. The layout binding gets this fragment as its
 * handler. readBarCode asks for the camera permission before opening a barcode dialog that fills
 * the field. While the view exists the fragment observes InventoryEvent, stopping the progress
 * animation on success events and showing a message on errors.
 */
package br.com.weltalix.gondolaperfeita.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentRemoveProductBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.enums.RequestCodes
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.interfaces.RemoveProductHandler
import br.com.weltalix.gondolaperfeita.view.dialog.InventoryCapacityDialog

import com.google.android.material.textfield.TextInputEditText

import java.util.Observable

import jsl.barcodlib.BarcodeReadDialog

class RemoveProductFragment : BaseFragment(), RemoveProductHandler {

    lateinit var binding: FragmentRemoveProductBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemoveProductBinding.inflate(inflater, container, false)
        binding.handler = this
        // Registered along with the view and removed in onDestroyView, so a fragment whose view is
        // gone gets no InventoryEvent updates.
        registerObservers()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Only the key-down of Enter is handled and consumed; the key-up and all other keys return
        // false and pass through.
        requireView().findViewById<TextInputEditText>(R.id.bipProduct).setOnKeyListener { view, code, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && code == KeyEvent.KEYCODE_ENTER) {
                val barCode = (view as EditText).text.toString()
                createDialogFragment(InventoryCapacityDialog())
                view.text?.clear()

                // The field is cleared for the next code, and the last code stays visible as its
                // hint.
                requireView().findViewById<TextInputEditText>(R.id.bipProduct).setHint(barCode)
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun confirm() {

    }

    override fun readBarCode() {
        // A detached fragment has no context, so the call then does nothing.
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startBarCodeReader()
        } else {
            // The answer arrives in onRequestPermissionsResult, which opens the reader only if the
            // permission was granted.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), RequestCodes.REQUEST_CAMERA.code)
        }
    }

    override fun update(o: Observable?, args: Any?) {
        if (o is InventoryEvent && args != null && args is Array<*>) {
            val event = args[0]
            // Both success events just stop the progress animation; STATUS_ERROR passes the whole
            // args array on to showEventMessege.
            if (event == Events.STATUS_SUCCESS) {
                stopProgressAnimation()
            } else if (event == Events.RECORD_SUCCESS) {
                stopProgressAnimation()
            } else if (event == Events.STATUS_ERROR){
                showEventMessege(args)
            }
        }
    }

    private fun startBarCodeReader() {
        createDialogFragment(
            BarcodeReadDialog {
                // Blank scan results are ignored; setText fires no key event, so the capacity
                // dialog still waits for an Enter press.
                if (!it.isBlank()) {
                    requireView().findViewById<TextInputEditText>(R.id.bipProduct).setText(it)
                }
            }
        )
    }

    private fun registerObservers() {
        InventoryEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        InventoryEvent.deleteObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterObservers()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // grantResults is empty when the permission request was cancelled
        if (requestCode == RequestCodes.REQUEST_CAMERA.code && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startBarCodeReader()
        }
    }
}
