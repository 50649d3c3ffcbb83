/*
 * Drives the screen for collecting gondola module heights. It binds the activity-scoped
 * ConfigViewModel to the layout and sends each finished module through GondulaStructureViewModel.
 * Results come back through the StreetEvent and GondolaStructureEvent observables, and update()
 * turns them into prompts: repeat the module, move to another street, or leave for the activities
 * screen. LiveData observers set up in onActivityCreated rebind the layout and keep the subtitle
 * in step with the current street and module. Event observers are added in onViewCreated and
 * removed in onDestroyView, so they last as long as the view.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentCollectModuleHeightBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.GondolaStructureEvent
import br.com.weltalix.gondolaperfeita.event.StreetEvent
import br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler
import br.com.weltalix.gondolaperfeita.interfaces.DialogListner
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.view.adapter.ModuleHeightRecyclerViewAdapter
import br.com.weltalix.gondolaperfeita.view.dialog.SelectStreetDialog
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ConfigViewModelFactory
import br.com.weltalix.gondolaperfeita.viewmodel.factory.GondulaStructureViewModelFactory
import java.util.Observable

class CollectModuleHeightFragment : BaseFragment(), CollectModuleHeightHandler {

    private lateinit var binding: FragmentCollectModuleHeightBinding

    // Scoped to the host activity so the configuration is shared between fragments
    private val viewModel: ConfigViewModel by lazy {
        if (activity != null) {
            ViewModelProvider(activity!!, ConfigViewModelFactory()).get(
                ConfigViewModel::
                class.java
            )
        } else {
            throw Exception("Invalid activity")
        }
    }


    /**
     * Scoped to this fragment rather than the activity, so its state is not shared with other
     * screens.
     */
    private val gondulaStructureViewModel : GondulaStructureViewModel by lazy{
        ViewModelProvider(this,GondulaStructureViewModelFactory()).get(GondulaStructureViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCollectModuleHeightBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.hanlder = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    /**
     * The progress animation started here is stopped by the success branch of update().
     */
    override fun sendModule(moduleStructure: List<GondolaStructure>) {
        startProgressAnimation()
        gondulaStructureViewModel.sendModule(edit = false, moduleStructure = moduleStructure)
    }

    /**
     * Asks whether the next module equals the one just sent; for currentModule 3 the message is
     * formatted with 4 and 3. Yes advances with nextModule(true) and sends the structure list
     * again at once, which returns here through update() on success. No only advances with
     * nextModule(false).
     */
    private fun nextModule(currentModule : Int){
        alert(title ="Atenção",messege = getString(R.string.proximo_modulo_e_igual_ao_anterior,currentModule+1,currentModule),yesBtnLabel = "Sim",noBtnLabel = "Não",yesBtnHandler = { viewModel.nextModule(true)
            sendModule(viewModel.getStructureList())
        },noBtnHandler = {viewModel.nextModule(false)})
    }

    /**
     * Outside the last street the user is asked to move on: yes opens SelectStreetDialog, whose
     * dismissal navigates up through onDismiss, and no calls completeStreet(false). On the last
     * street completeStreet(false) runs without asking.
     */
    private fun completeStreet(){
        if (!viewModel.inLastStreet()) {
            alert(title ="Atenção",messege = getString(R.string.deseja_ir_para_a_proxima_rua),yesBtnLabel = "Sim",noBtnLabel = "Não",yesBtnHandler = {createDialogFragment(SelectStreetDialog(object : DialogListner() {
                override fun onDismiss(args: Bundle?) {
                    this@CollectModuleHeightFragment.onDismiss()
                }
            }))},noBtnHandler = {viewModel.completeStreet(false)})
        }else{
            viewModel.completeStreet(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // Observers and the adapter are set up for each new view, a restored one included.
        setTitle("Coletar estrutura")

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            ModuleHeightRecyclerViewAdapter(viewModel)

        // Each count observer reassigns the view model and flushes the bindings at once so the
        // bound views show the new value.
        viewModel.streetNumber.observe(viewLifecycleOwner, {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        viewModel.moduleQuantity.observe(viewLifecycleOwner, {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        viewModel.moduleHeightQuantity.observe(viewLifecycleOwner, {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        // A change of the selected height type recalculates the module height in the view model.
        viewModel.selectedModuleTypeHeight.observe(viewLifecycleOwner, {
            viewModel.updateModuleHeight()
        })

        viewModel.streetModuleComplete.observe(viewLifecycleOwner, {
            binding.streetModuleComplete = it
            binding.executePendingBindings()
        })

        // For street 1 and module 3 the subtitle reads "Rua 01 Módulo 03".
        viewModel.currentModule.observe(viewLifecycleOwner, { module ->
            setSubTitle(
                String.format(
                    "Rua %02d Módulo %02d",
                    viewModel.streetNumber.value,
                    module
                )
            )

            // Reaching the last module marks the street as complete
            if(viewModel.moduleQuantity.value==module){
                // Setting this fires the streetModuleComplete observer above, which pushes the
                // flag into the binding.
                viewModel.streetModuleComplete.value = true
            }
        })
    }

    /**
     * Back press drops the last street before navigating up.
     */
    override fun onKeyUp() = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.removeLastStreet()
            findNavController().navigateUp()
        }
    }

    /**
     * Navigation and dialogs are posted with runOnUiThread, so this works whichever thread
     * notifies. The first element of an array args selects the branch.
     */
    override fun update(o: Observable?, args: Any?) {
        when (o) {
            is StreetEvent -> {
                if (args is Array<*>)
                    when (args[0]) {
                        Events.NEW_STREET -> {

                        }
                        Events.STREET_COMPLETADE -> activity?.runOnUiThread {
                            findNavController().navigate(
                                CollectModuleHeightFragmentDirections.actionCollectModuleHeightFragmentToActivitysFragment()
                            )
                        }
                    }
            }

            is GondolaStructureEvent -> {
                if(args is Array<*>)
                    if (args[0] == Events.STATUS_SUCCESS ) {
                        stopProgressAnimation()
                        activity?.runOnUiThread {
                                // After a successful send, a complete street decrements the
                                // streets left to collect and runs completeStreet; otherwise the
                                // user is asked about the next module. Both LiveData values must
                                // be set here or the !! throws.
                                if(viewModel.streetModuleComplete.value!!){
                                    viewModel.decrementStreetForCollect()
                                    completeStreet()

                                }else{

                                    nextModule(viewModel.currentModule.value!!)
                                }
                        }
                    } else if (args[0] == Events.STATUS_ERROR) {
                        // On STATUS_ERROR the whole args array is handed over for display.
                        showEventMessege(args)
                    }
            }
        }
    }

    /**
     * The fragment itself is the Observer, and java.util.Observable ignores adding the same
     * instance twice.
     */
    private fun registerObservers() {
        StreetEvent.addObserver(this)
        GondolaStructureEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        StreetEvent.deleteObserver(this)
        GondolaStructureEvent.deleteObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the RecyclerView no longer holds it once the view is gone.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        unregisterObservers()
    }

    /**
     * Called from the SelectStreetDialog dismiss listener set up in completeStreet.
     */
    fun onDismiss(){
        findNavController().navigateUp()
    }

}
