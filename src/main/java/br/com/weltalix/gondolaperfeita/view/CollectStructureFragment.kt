/*
 * Collects the module count for the current street and confirms that street. Section and street
 * number come from the ConfigViewModel shared with the activity and appear in the subtitle. The
 * module count is saved when its field loses focus. confirmStreet saves that value and then asks
 * the view model to confirm the street. The result comes back through the shared StreetEvent
 * observable: ADDED moves on to the module height screen, and ALREADY_ADDED shows an alert with
 * the message. The observer is added in onViewCreated and removed in onDestroyView, so it only
 * acts while the view exists.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentCollectStructureBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.StreetEvent
import br.com.weltalix.gondolaperfeita.interfaces.CollectStructureHandler
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ConfigViewModelFactory

import com.google.android.material.textfield.TextInputEditText

import java.util.Observable

class CollectStructureFragment : BaseFragment(), CollectStructureHandler {
    lateinit var binding: FragmentCollectStructureBinding

    /**
     * Resolved on first use, in onCreateView; it throws if the fragment has no activity at that
     * point.
     */
    private val viewModel: ConfigViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, ConfigViewModelFactory()).get(ConfigViewModel::class.java) ?: throw Exception("Invalid activity")
        } ?: throw Exception("Invalid activity")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCollectStructureBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerObservers()
    }

    override fun confirmStreet() {
        // Clearing focus fires the focus listener, so the typed module count reaches the view
        // model before confirmStreet runs.
        requireView().findViewById<TextInputEditText>(R.id.inputQuantModule).clearFocus()
        viewModel.confirmStreet()
    }

    /**
     * For StreetEvent, args is expected to be an array with the event at index 0. For
     * ALREADY_ADDED, index 1 holds the alert text as a String. Any other observable, argument
     * shape or event is ignored.
     */
    override fun update(o: Observable?, args: Any?) {
        when (o) {
            is StreetEvent -> {
                when (args) {
                    is Array<*> ->
                        when (args[0]) {
                            Events.ADDED -> {
                                findNavController().navigate(CollectStructureFragmentDirections.actionCollectStructureFragmentToCollectModuleHeightFragment())
                            }
                            Events.ALREADY_ADDED -> {
                                alert(R.string.atencao, args[1] as String)
                            }
                        }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setTitle("Coletar estrutura")
        // With section "A" and street 3 the subtitle reads "Seção A Rua 03", as %02d pads to two
        // digits.
        setSubTitle(
            String.format(
                "Seção %s Rua %02d",
                viewModel.section.value, viewModel.streetNumber.value
            )
        )

        requireView().findViewById<TextInputEditText>(R.id.inputQuantModule).setOnFocusChangeListener { v, hasFocus ->
            with(v as TextInputEditText) {
                if (!hasFocus) {
                    with(text.toString()) {
                        // Blank text shows an alert and leaves the stored module count unchanged.
                        if (isNotBlank()) {
                            viewModel.setModulequantity(toInt())
                        } else {
                            alert(R.string.atencao, R.string.erro_quantidade_modulos)
                        }
                    }
                }
            }
        }

        // Rebinding and running executePendingBindings makes the layout show a new street number
        // right away, not on the next frame.
        viewModel.streetNumber.observe(viewLifecycleOwner) {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }

        // When the module count changes, the field is unfocused and the bindings run at once, so
        // the shown value matches the view model.
        viewModel.moduleQuantity.observe(viewLifecycleOwner) {
            binding.viewModel = viewModel
            binding.inputQuantModule.clearFocus()
            binding.executePendingBindings()
        }
    }

    private fun registerObservers() {
        StreetEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        StreetEvent.deleteObserver(this)
    }

    /**
     * StreetEvent keeps a reference to each added observer. Removing this fragment here stops
     * events from trying to navigate or alert from a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterObservers()
    }
}
