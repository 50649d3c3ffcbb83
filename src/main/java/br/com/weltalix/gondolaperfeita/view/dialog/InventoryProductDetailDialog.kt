package br.com.weltalix.gondolaperfeita.view.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.DialogInventoryProductDetailBinding
import br.com.weltalix.gondolaperfeita.interfaces.DialogSheetHandler

class InventoryProductDetailDialog() : DialogFragment(),
    DialogSheetHandler {

    /** The product travels in the arguments, so a dialog recreated by the system still has it. */
    constructor(product: Bundle) : this() {
        arguments = product
    }

    private val product get() = requireArguments()

    private lateinit var binding: DialogInventoryProductDetailBinding

    /**
     * Style must be set in onCreate, before the dialog is created, for it to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MaterialDialogSheet)

        // The dialog is normally still null at this point, so the gravity is applied again in
        // onResume.
        dialog?.let { safeDialog ->
            safeDialog.window?.setGravity(Gravity.BOTTOM)
            safeDialog.setCancelable(true)
            safeDialog.setCanceledOnTouchOutside(true)
        }
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_inventory_product_detail,
            container,
            false
        )
        return binding.root
    }
    

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this.viewLifecycleOwner
        // Missing keys give null strings and a capacity of 0.
        binding.description = product.getString("description")
        binding.capacity = product.getInt("capacity")
        binding.ean = product.getString("ean")
        binding.handler = this

        binding.executePendingBindings()

        // Auto-closes after 4 seconds (4 * 1000 ms), unless the user closed the dialog first; a
        // screen gone to the background by then does not stop it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) dismissAllowingStateLoss()
        }, 4 * 1000)
    }


    /**
     * Reapplies bottom gravity once the dialog window exists.
     */
    override fun onResume() {
        dialog?.let { safeDialog ->
            safeDialog.window?.setGravity(Gravity.BOTTOM)
        }
        super.onResume()
    }


    override fun close() {
        dismiss()
    }

    /**
     * Skipping the super call leaves nothing to restore but the arguments, which hold the product.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // State is intentionally not saved
    }

}
