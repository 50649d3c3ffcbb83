/*
 * Shows the streets to collect and hands the chosen street to a DialogListner that is stored as a
 * Parcelable in the arguments. ConfigViewModel is scoped to the activity, so the street values set
 * here are visible outside the dialog. GondulaStructureViewModel belongs to this fragment and
 * feeds the streetlist observer. That observer keeps the count of streets left to collect current.
 * A tap on a street that is not yet collected updates the shared street state, forwards the row's
 * Bundle to the handler and closes the dialog.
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
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.DialogSelectStreetBinding
import br.com.weltalix.gondolaperfeita.interfaces.DialogListner
import br.com.weltalix.gondolaperfeita.interfaces.ItemClickListner
import br.com.weltalix.gondolaperfeita.view.adapter.SelectStreetRecyclerViewAdapter
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ConfigViewModelFactory
import br.com.weltalix.gondolaperfeita.viewmodel.factory.GondulaStructureViewModelFactory

class SelectStreetDialog : BaseDialogFragment(), ItemClickListner {

    private lateinit var binding: DialogSelectStreetBinding
    private lateinit var viewModel: ConfigViewModel
    private lateinit var structureViewModel: GondulaStructureViewModel

    companion object {
        operator fun invoke(handler: DialogListner): SelectStreetDialog {
            val args = Bundle()
            args.putParcelable("handler", handler as Parcelable)
            return SelectStreetDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_street, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding to the activity shares this ConfigViewModel with the host. If the fragment is
        // detached, the code throws instead.
        activity?.apply {
            viewModel =
                ViewModelProvider(this, ConfigViewModelFactory())[ConfigViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
        structureViewModel =
            ViewModelProvider(this, GondulaStructureViewModelFactory())[GondulaStructureViewModel::class.java]
        binding.structureViewModel = structureViewModel
        binding.viewModel = viewModel
        // This passes streetQuantity minus the streets in the list. For example, 10 streets with 3
        // listed passes 7. streetQuantity must already hold a value, because !! throws otherwise.
        structureViewModel.streetlist.observe(viewLifecycleOwner, Observer { streets ->
            viewModel.setStreetForCollect(viewModel.streetQuantity.value!! - streets.size)
        })
        binding.recyclerView.adapter =
            SelectStreetRecyclerViewAdapter(this)
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        binding.unbind()
        super.onDestroyView()
    }

    override fun onItemClick(args: Bundle?) {
        // The handler is read again on every tap, so a missing argument only makes the callback a
        // no-op.
        val handler = arguments?.getParcelable<Parcelable>("handler") as DialogListner?
        if (args != null) {
            if (args.getBoolean("isCompleted")) {
                // A street that is already collected only shows a message, and the dialog stays
                // open.
                toast(R.string.essa_rua_ja_foi_coletada)
            } else {
                val streetNumber = args.getInt("street")
                // All the shared state is set before the handler runs: the street number goes into
                // both streetNumber and currentStreet, and the module count restarts at 1.
                viewModel.completeStreet(true)
                viewModel.streetNumber.value = streetNumber
                viewModel.currentStreet.value = streetNumber
                viewModel.moduleQuantity.value = 1
                handler?.onDismiss(args)
                dismiss()
            }
        }
    }
}
