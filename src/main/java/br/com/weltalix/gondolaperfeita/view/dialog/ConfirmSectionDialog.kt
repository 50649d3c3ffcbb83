/*
 * Asks the user to confirm a section value in an editable field and, when it closes, tells a
 * listener whether it was confirmed and what the field holds. The companion invoke stores the
 * section and the listener in the arguments, so both come back from the Bundle. The layout calls
 * confirm or cancel through the bound handler; each sets canceled and then dismisses, and
 * onDismiss passes canceled and the text on.
 */
package br.com.weltalix.gondolaperfeita.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.ConfirmSectionDialogBinding
import br.com.weltalix.gondolaperfeita.interfaces.DialogHandler
import br.com.weltalix.gondolaperfeita.utils.OnDismissListener

import com.google.android.material.textfield.TextInputEditText

class ConfirmSectionDialog private constructor() : BaseDialogFragment(),
    DialogHandler {

    companion object {
        /**
         * Lets callers write ConfirmSectionDialog(section, listener) while the constructor stays
         * private; the cast throws if the listener is not Parcelable.
         */
        operator fun invoke(
            section: String,
            onDismissListener: OnDismissListener
        ) = ConfirmSectionDialog().apply {
            arguments = Bundle().apply {
                putString("section", section)
                putParcelable("onDismissListener", onDismissListener as Parcelable)
            }
        }
    }

    /**
     * Stays true unless confirm() runs, so back or a tap outside reports a cancel.
     */
    private var canceled: Boolean = true

    private lateinit var binding: ConfirmSectionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmSectionDialogBinding.inflate(inflater, container, false)
        // Layout expressions call confirm and cancel on this handler.
        binding.handler = this
        binding.inputSection.setText(arguments?.getString("section"))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ties binding updates to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun confirm() {
        // Set before dismiss because onDismiss reads it.
        this.canceled = false
        this.dismiss()
    }

    override fun cancel() {
        this.canceled = true
        this.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reads the edited section from the view rather than the argument, so the listener gets
        // what the user typed; with the view gone the section is null.
        arguments?.getParcelable<OnDismissListener>("onDismissListener")?.dismissed(
            canceled,
            view?.findViewById<TextInputEditText>(R.id.input_section)?.text?.toString()
        )
        super.onDismiss(dialog)
    }
}
