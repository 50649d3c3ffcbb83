/*
 * Lets the user enter a section and a street count before collecting gondola structure. The street
 * count goes into a ConfigViewModel tied to the activity. CollectStructureFragment gets the same
 * instance from the same activity, so it sees these values. A GondulaStructureViewModel tied to
 * this fragment syncs the gondola structure once, and a progress animation runs until its status
 * is emitted. confirmSection opens SelectStreetDialog and moves to the structure screen only when
 * the dialog is dismissed.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentCollectSectionBinding
import br.com.weltalix.gondolaperfeita.enums.StatusCode
import br.com.weltalix.gondolaperfeita.interfaces.CollectSectionHandler
import br.com.weltalix.gondolaperfeita.interfaces.DialogListner
import br.com.weltalix.gondolaperfeita.view.dialog.SelectStreetDialog
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ConfigViewModelFactory
import br.com.weltalix.gondolaperfeita.viewmodel.factory.GondulaStructureViewModelFactory

import com.google.android.material.textfield.TextInputEditText

class CollectSectionFragment : BaseFragment(), CollectSectionHandler {
    private lateinit var binding: FragmentCollectSectionBinding
    private lateinit var viewModel: ConfigViewModel
    private lateinit var structureViewModel: GondulaStructureViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCollectSectionBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            viewModel =
                ViewModelProvider(it, ConfigViewModelFactory()).get(ConfigViewModel::class.java) ?: throw Exception("Invalid activity")
            structureViewModel =
                ViewModelProvider(this, GondulaStructureViewModelFactory()).get(GondulaStructureViewModel::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            setTitle("Coletar estrutura")

            // The street count is saved when the field loses focus, not on each keystroke. Blank
            // text shows an alert and leaves the stored value unchanged.
            binding.inputQuantRua.setOnFocusChangeListener { v, hasFocus ->
                with(v as TextInputEditText) {
                    if (!hasFocus) {
                        with(text.toString()) {
                            if (isNotBlank()) {
                                viewModel.setStreetQuantity(toInt())
                            } else {
                                alert(R.string.atencao, R.string.erro_numero_rua)
                            }
                        }
                    }
                }
            }

            structureViewModel.status.observe(viewLifecycleOwner) {
                // LiveData also delivers while STARTED, so this check skips any status that
                // arrives before the fragment is RESUMED. The animation is stopped for every
                // status that gets through, but only ERROR shows an alert.
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    stopProgressAnimation()
                    when (it.status) {
                        // An ERROR status must carry a message; a null message throws here.
                        StatusCode.ERROR -> alert(it.message!!)
                        else -> Unit
                    }
                }
            }
            // The sync runs only on first creation. After a configuration change,
            // savedInstanceState is non-null and the fragment-scoped view model keeps its earlier
            // result, so neither the sync nor the animation restarts.
            if (savedInstanceState == null) {
                startProgressAnimation()
                structureViewModel.syncGondulaStructure()
            }
        } ?: throw Exception("Invalid activity")
    }

    override fun confirmSection(section: String) {
        // Clearing focus first fires the focus listener above, so a street count still being typed
        // is saved before the dialog opens.
        binding.inputQuantRua.clearFocus()
        if (section.isNotBlank()) {
            // Navigation happens in onDismiss, so leaving this screen waits until the street
            // dialog is closed.
            createDialogFragment(SelectStreetDialog(object : DialogListner() {
                override fun onDismiss(args: Bundle?) {
                    findNavController().navigate(CollectSectionFragmentDirections.actionCollectSectionFragmentToCollectStructureFragment())
                }
            }))
        } else {
            alert(R.string.atencao, R.string.voce_deve_informar_a_secao_para_continuaar)
        }
    }
}
