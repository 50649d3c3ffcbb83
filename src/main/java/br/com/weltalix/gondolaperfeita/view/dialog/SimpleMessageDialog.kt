/*
 * Shows a message dialog that cannot be cancelled, with a title, a message and up to three button
 * labels taken from the arguments Bundle that the companion factory builds. onCreateView inflates
 * the layout. onActivityCreated then reads the Bundle back, binds the labels and makes this
 * fragment the layout's handler. Each button callback forwards to the caller's
 * MessageDialogHandler, restored from the Bundle, and then dismisses the dialog. onDestroyView
 * unbinds the layout and drops that handler.
 */
package br.com.weltalix.gondolaperfeita.view.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.weltalix.gondolaperfeita.databinding.SimpleMessegeDialogLayoutBinding
import br.com.weltalix.gondolaperfeita.interfaces.MessageDialogHandler
import br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler

class SimpleMessageDialog : BaseDialogFragment(), SimpleMessageDialogHandler {

    companion object {
        /**
         * Lets callers write SimpleMessageDialog(...) like a constructor call. Keeping every value
         * in arguments lets a recreated fragment show the same content. A non-null handler must be
         * Parcelable, or the cast throws.
         */
        operator fun invoke(handler: MessageDialogHandler?,
                            yesBtnLabel: String?,
                            noBtnLabel: String?,
                            okBtnLabel: String?,
                            title: String?,
                            message: String,
                            spannableMessege: SpannableString?) : SimpleMessageDialog {
            val dialog = SimpleMessageDialog()
            val args = Bundle().apply {
                putParcelable("handler", handler as Parcelable?)
                putString("yesBtnLabel", yesBtnLabel)
                putString("noBtnLabel", noBtnLabel)
                putString("okBtnLabel", okBtnLabel)
                putString("title", title)
                putString("message", message)
                putCharSequence("spannableMessege", spannableMessege)
            }

            dialog.arguments = args

            return dialog
        }
    }

    private lateinit var binding: SimpleMessegeDialogLayoutBinding

    private var handler: MessageDialogHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside taps cannot close the dialog, so the user has to press a
        // button.
        isCancelable = false

        binding = SimpleMessegeDialogLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        val args = arguments

        handler = (args?.getParcelable<Parcelable>("handler")) as MessageDialogHandler?

        val yesBtnLabel = args?.getString("yesBtnLabel")
        val noBtnLabel = args?.getString("noBtnLabel")
        val okBtnLabel = args?.getString("okBtnLabel")
        val title = args?.getString("title")
        val message = args?.getString("message")
        val spannableMessege = args?.getCharSequence("spannableMessege") as SpannableString?

        binding.yesBtnLabel = yesBtnLabel
        binding.noBtnLabel = noBtnLabel
        binding.okBtnLabel = okBtnLabel
        binding.title = title

        // When a styled message is given, it replaces the plain message.
        if (spannableMessege != null) {
            binding.message.text = spannableMessege
        } else {
            binding.message.text = message
        }
    }

    override fun yesHandler() {
        // The caller's handler runs before dismiss, while the dialog is still showing.
        handler?.yesHandler()
        dismiss()
    }

    override fun noHanlder() {
        handler?.noHanlder()
        dismiss()
    }

    override fun okHander() {
        handler?.okHander()
        dismiss()
    }

    override fun onDestroyView() {
        binding.unbind()

        handler = null

        super.onDestroyView()
    }

}
