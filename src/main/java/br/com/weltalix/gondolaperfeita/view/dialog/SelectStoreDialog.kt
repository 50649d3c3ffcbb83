/*
 * Shows the stores held by a LoginViewModel as a vertical list and reports the choice to a
 * DialogListner that travels in the fragment arguments as a Parcelable. The handler goes into the
 * arguments in invoke, and onActivityCreated reads it back. The view model is created in
 * onViewCreated, which runs before onActivityCreated observes clientList, so that order must hold.
 * A tap goes through onItemClick, which saves the store, calls the handler and closes the dialog.
 * A list with exactly one store closes the dialog without any tap.
 */
package br.com.weltalix.gondolaperfeita.view.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.DialogSelectClientBinding
import br.com.weltalix.gondolaperfeita.interfaces.DialogListner
import br.com.weltalix.gondolaperfeita.interfaces.StoreHendler
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.view.adapter.StoreRecyclerViewAdapter
import br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.LoginViewModelFactory

class SelectStoreDialog : BaseDialogFragment(), StoreHendler {

    private lateinit var binding: DialogSelectClientBinding

    private lateinit var viewModel: LoginViewModel

    companion object {

        /**
         * The handler must implement Parcelable, or the cast throws ClassCastException before the
         * dialog exists.
         */
        operator fun invoke(handler: DialogListner): SelectStoreDialog {
            val args = Bundle()
            args.putParcelable("handler", handler as Parcelable)
            return SelectStoreDialog().apply {
                arguments = args
            }
        }
    }

    private var handler: DialogListner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_client, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lieanr = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter gets this fragment as its StoreHendler, so row taps come back to
        // onItemClick.
        binding.recyclerView.adapter = StoreRecyclerViewAdapter(this)
        binding.recyclerView.layoutManager = lieanr
        binding.recyclerView.setHasFixedSize(true)
        // The view model is scoped to this fragment, so each dialog instance gets its own
        // LoginViewModel.
        viewModel =
            ViewModelProvider(this, LoginViewModelFactory())[LoginViewModel::class.java]
        binding.viewModel = viewModel

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This yields null if no handler was stored, and every later handler call then does
        // nothing.
        handler = arguments?.getParcelable<Parcelable>("handler") as DialogListner?
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.clientList.observe(viewLifecycleOwner, object : Observer<List<Client>> {
            override fun onChanged(t: List<Client>?) {
                // A null or empty list, or one with two or more stores, leaves the dialog open for
                // the user to choose.
                if (!t.isNullOrEmpty()) {
                    // A single store leaves nothing to choose, so the dialog closes itself
                    if (t.size == 1) {
                        activity?.runOnUiThread {
                            handler?.onDismiss(null)
                            this@SelectStoreDialog.dismiss()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // Clearing the adapter drops its reference back to this fragment once the view is gone.
        binding.recyclerView.adapter = null
        binding.unbind()
        handler = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The selection is saved before the handler is told, and the handler always gets null
     * arguments.
     */
    override fun onItemClick(client: Client) {
        activity?.runOnUiThread {
            viewModel.updateSelectedStore(client)
            handler?.onDismiss(null)
            dismiss()
        }
    }
}
