/*
 * Edits the module-height structure of one street module. Navigation arguments seed a
 * ConfigViewModel, a second view model loads the stored heights, and the layout's handler hands
 * the edited list back through sendModule. Heights flow from
 * gondulaStructureViewModel.moduleHeightList into viewModel.updateModuleHeightList, and the
 * resulting list clears the RecyclerView adapter and rebinds the layout. Between onViewCreated and
 * onDestroyView the fragment also listens to the shared GondolaStructureEvent observable. A
 * success event stops the progress animation and navigates back, and an error shows the message.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentEditModuleBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.GondolaStructureEvent
import br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.view.adapter.ModuleHeightRecyclerViewAdapter
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ConfigViewModelFactory
import br.com.weltalix.gondolaperfeita.viewmodel.factory.GondulaStructureViewModelFactory
import java.util.Observable

class EditModuleStructureFragment : BaseFragment(), CollectModuleHeightHandler{

    private lateinit var binding: FragmentEditModuleBinding

    private val viewModel: ConfigViewModel by lazy {
        ViewModelProvider(this, ConfigViewModelFactory()).get(
            ConfigViewModel::class.java
        )
    }

    /**
     * Loads and sends module structures; its height list is copied into viewModel by an observer
     * in onActivityCreated.
     */
    private val gondulaStructureViewModel by lazy {
        ViewModelProvider(
            this,
            GondulaStructureViewModelFactory()
        ).get(GondulaStructureViewModel::class.java)
    }

    /**
     * Parsed once, on first access. arguments!! throws if the fragment has no arguments, and
     * fromBundle throws IllegalArgumentException if a key is missing.
     */
    private val args: EditModuleStructureFragmentArgs by lazy {
        EditModuleStructureFragmentArgs.fromBundle(
            arguments!!
        )
    }

    /**
     * Starts the progress animation before sending; update stops it when a success event arrives.
     */
    override fun sendModule(moduleStructure:List<GondolaStructure>) {
        startProgressAnimation()

        gondulaStructureViewModel.sendModule(true, moduleStructure)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditModuleBinding.inflate(
            inflater,
            container,
            false
        )

        binding.viewModel = viewModel
        // Exposes this fragment to the layout as its CollectModuleHeightHandler.
        binding.setHanlder(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregisterObservers in onDestroyView, so events are received only while a
        // view exists.
        registerObservers()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        binding.lifecycleOwner = viewLifecycleOwner

        // The string arguments go through toInt, which throws NumberFormatException for
        // non-numeric text; street fills both currentStreet and streetNumber.
        viewModel.currentStreet.value = this.args.street.toInt()
        viewModel.streetNumber.value = this.args.street.toInt()
        viewModel.currentModule.value = this.args.module.toInt()
        viewModel.section.value = this.args.section

        // Only starts the load; the heights arrive later through the moduleHeightList observer
        // below.
        gondulaStructureViewModel.updateModuleHeightList(this.args.street, this.args.module)

        viewModel.streetNumber.observe(viewLifecycleOwner, Observer {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        viewModel.moduleQuantity.observe(viewLifecycleOwner, Observer {
            // Only a quantity of exactly 1 marks the street as complete; null or any other value
            // leaves streetModuleComplete unchanged.
            if (it != null && it == 1){
                //Ultimo modulo
                viewModel.streetModuleComplete.value = true
            }
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        viewModel.moduleHeightQuantity.observe(viewLifecycleOwner, Observer {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        viewModel.selectedModuleTypeHeight.observe(viewLifecycleOwner, Observer {
            viewModel.updateModuleHeight()
        })

        viewModel.currentModule.observe(viewLifecycleOwner, Observer {
            // Street 3 and module 7 give "Rua 03 Módulo 07". streetNumber is read only when
            // currentModule changes, so a street change alone does not refresh the subtitle.
            this.setSubTitle(String.format("Rua %02d Módulo %02d", viewModel.streetNumber.value, it))
        })

        // Bridges the two view models; every loaded list is handed to viewModel.
        gondulaStructureViewModel.moduleHeightList.observe(viewLifecycleOwner, Observer { modulesHeight ->
            viewModel.updateModuleHeightList(modulesHeight)
        })

        viewModel.moduleHeightList.observe(viewLifecycleOwner, Observer {
            val list =
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
                    R.id.recyclerView
                )
            // The cast depends on the adapter attached at the end of onActivityCreated. LiveData
            // delivers only once the view lifecycle is started, which comes after that point.
            val listAdapter = list.adapter as ModuleHeightRecyclerViewAdapter
            listAdapter.clear()

            binding.viewModel = viewModel
            binding.executePendingBindings()
        })


        val adapter = ModuleHeightRecyclerViewAdapter(viewModel)
        val list =
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
                R.id.recyclerView
            )
        list.adapter = adapter

    }

    override fun update(o: Observable?, args: Any?) {
        when (o) {

            is GondolaStructureEvent -> {

                // Only an Array payload is handled, with the status as its first element; other
                // payloads and statuses are ignored.
                var objArray = args as? Array<*> ?: return
                var event = objArray[0]

                if (event == Events.STATUS_SUCCESS) {

                    stopProgressAnimation()

                    // Observable calls update on whatever thread notified it, so navigation is
                    // posted to the UI thread; it is skipped if the fragment has no activity.
                    activity?.runOnUiThread {
                        findNavController().navigateUp() // Navigates back to the previous screen.
                    }

                } else if (event == Events.STATUS_ERROR) {
                    showEventMessege(args)
                }
            }
        }
    }

    private fun registerObservers() {
        GondolaStructureEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        GondolaStructureEvent.deleteObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val list =
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
                R.id.recyclerView
            )
        // Detaching drops the RecyclerView's reference to the adapter and, through it, to the view
        // model.
        list.adapter = null

        // Stops the shared GondolaStructureEvent from calling back into a fragment whose view is
        // gone.
        unregisterObservers()
    }

}
