/*
 * Shows a gondola inventory screen: one row per shelf height, a matching column of height numbers,
 * product images placed in the row for their height, and a highlighted current height. Data comes
 * from the activity-scoped InventoryViewModel through LiveData observers: they set flags on the
 * binding, or rebuild rows in gondolaLayout and numberContainer through ViewFactory. Rows are then
 * looked up by an integer tag equal to their height. Progress and error events come separately
 * from the InventoryEvent observable, registered in onCreateView and removed in onDestroyView. A
 * double tap toggles a zoomed view of a single height.
 */
package br.com.weltalix.gondolaperfeita.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentActivitysOldBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.enums.MenuDrawer
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.interfaces.ActivitsHandler
import br.com.weltalix.gondolaperfeita.interfaces.StructureViewFactoryHandler
import br.com.weltalix.gondolaperfeita.model.Inventory
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.utils.ViewFactory
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.InventoryViewModelFactory
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseModule
import java.util.Observable

class ActivitysFragmentOld : BaseFragment(), ActivitsHandler, StructureViewFactoryHandler {

    /**
     * Scoped to the hosting activity, so every fragment of that activity using the same factory
     * shares one instance; first access while detached throws.
     */
    internal val viewModel by lazy {
        (activity)?.let {
            ViewModelProvider(it, InventoryViewModelFactory()).get(InventoryViewModel::class.java)
        } ?: throw Exception("Invalid activity")
    }

    private lateinit var binding: FragmentActivitysOldBinding
    /**
     * True while the zoomed single-height layout is shown; onDoubleTap flips it to choose between
     * building the zoom and restoring the full layout.
     */
    private var inZoomLayout: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{

        // The handler lets layout bindings call nextHeight, nextModule and finish; binding must
        // exist before onActivityCreated uses it.
        binding = FragmentActivitysOldBinding.inflate(inflater, container, false)
        binding.let {
            it.handler = this
            registerObservers()
        }

        return binding.root
    }

    /**
     * Highlights the row tagged with height and resets the row above it, e.g. height 2 highlights
     * row 2 and restores row 3; missing rows are skipped through the null-safe calls.
     */
    private fun hightLightHeight(height: Int){
        val layoutHeight = requireView().findViewById<LinearLayout?>(R.id.gondolaLayout)?.findViewWithTag(height) as LinearLayout?
        activity?.let {
                layoutHeight?.background = ContextCompat.getDrawable(it, R.drawable.gondula_hight_light_height_background)
        }
        removeHightLightHeight(height.inc())
    }

    private fun removeHightLightHeight(height: Int){
        // Heights of zero or below are never reset.
        if(height > 0) {
            val layoutHeight =
                requireView().findViewById<LinearLayout?>(R.id.gondolaLayout)?.findViewWithTag(height)  as LinearLayout?
            activity?.let {
                    layoutHeight?.background =
                        ContextCompat.getDrawable(it, R.drawable.gondula_height_background)
            }
        }
    }

    /**
     * Clears both containers so a rebuild does not stack new rows on old ones.
     */
    private fun destroyViews(){
        val container = requireView().findViewById<LinearLayout?>(R.id.gondolaLayout)
        if (container != null) {
            container.removeAllViews()
        }
        val containerNumber = requireView().findViewById<LinearLayout?>(R.id.numberContainer)
        if (containerNumber != null) {
            containerNumber.removeAllViews()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }

        inZoomLayout = false

        // Loads only on first creation with nothing cached, so a recreated view reuses the view
        // model's inventory instead of fetching again.
        if(savedInstanceState == null && viewModel.getIngentory() == null) {
            startProgressAnimation()
            viewModel.findLastInventory(AppContex.client)
        }

        viewModel.lastInventory.observe(viewLifecycleOwner, Observer<Inventory> {inventory ->

            if(!inventory.height.isBlank()) {
                hightLightHeight(inventory.height.toInt())
            }
            binding.let {
                it.inventory = inventory
                it.executePendingBindings()
            }
        })

        viewModel.inLastHeight.observe(viewLifecycleOwner, Observer { inLastHeight ->
            binding.let {
                // On the last height the next-height button gives way to the next-module button.
                it.btnNextHeightVisible = !inLastHeight
                it.btnNextModuleVisible = inLastHeight
                it.executePendingBindings()
            }
        })

        viewModel.inLastStreet.observe(viewLifecycleOwner, Observer { inLastStreet ->
            binding.let {
                // Next-height visibility is asked from the view model here rather than taken from
                // the flag.
                it.btnNextHeightVisible = viewModel.nextHeightIsPosible()
                it.btnFinshVisible = inLastStreet
                it.executePendingBindings()
            }
        })

        // Rebuilds everything for the module: lastHeight 3 creates numbers and rows tagged 3, 2,
        // 1, 0 in that order. Since destroyViews dropped the highlight and products, both are
        // restored afterwards.
        viewModel.currentModuleHeight.observe(viewLifecycleOwner, Observer { lastHeight ->
            val viewFactory = ViewFactory(activity!!, this)
            destroyViews()

            // numbers
            (lastHeight downTo 0).forEach{
                viewFactory.createGondolaHeightNumberView(it, requireView().findViewById(R.id.numberContainer))
            }
            (lastHeight downTo 0).forEach {
                viewFactory.createGondolaModuleHeightView(it, requireView().findViewById(R.id.gondolaLayout))
            }

            viewModel.getIngentory()?.let {
                if (!it.height.isBlank()) hightLightHeight(it.height.toInt())
            }

            updateGondolaLayout(viewModel.modules.value)
        })

        // Empty or null lists are ignored, leaving the items already drawn.
        viewModel.modules.observe(viewLifecycleOwner, Observer { modules ->
            modules?.let { module ->
                if (module.isNotEmpty()){
                    updateGondolaLayout(module)
                }
            }
        })
    }

    /**
     * Position "1" asks twice whether to leave the height empty before advancing; any other number
     * advances at once.
     */
    override fun nextHeight(position: String) {
        if(position.toInt() == 1){
            alert(R.string.atencao, R.string.alert_altura_esta_vazia, "sim", { 
                alert(R.string.atencao, R.string.alert_confirmar_altura_vazia, "sim", { viewModel.nextHeight() }, "Não") {}
             }, "Não") {}
        } else {
            viewModel.nextHeight()
        }
    }

    /**
     * Same double confirmation as nextHeight, but moves to the next module.
     */
    override fun nextModule(position: String) {
        if(position.toInt() == 1){
            alert(R.string.atencao, R.string.alert_altura_esta_vazia, "sim", { 
                alert(R.string.atencao, R.string.alert_confirmar_altura_vazia, "sim", { viewModel.nextModule() }, "Não") {}
             }, "Não") {}
        } else {
            viewModel.nextModule()
        }
    }

    /**
     * Same double confirmation, then returns to the ACTIVITYS menu entry.
     */
    override fun finish(position: String) {
        if(position.toInt() == 1){
            alert(R.string.atencao, R.string.alert_altura_esta_vazia, "sim", { 
                alert(R.string.atencao, R.string.alert_confirmar_altura_vazia, "sim", { selectMenu(MenuDrawer.ACTIVITYS) }, "Não") {}
            }, "Não") {}
        } else {
            selectMenu(MenuDrawer.ACTIVITYS)
        }

    }

    /**
     * The event kind is the first array element; both success kinds stop the progress animation
     * started in onActivityCreated, errors show a message, and other kinds are ignored.
     */
    override fun update(o: Observable?, args: Any?) {
        if (o is InventoryEvent && args != null && args is Array<*>) {
            when (args[0]) {
                Events.STATUS_SUCCESS -> {
                    stopProgressAnimation()
                }
                Events.RECORD_SUCCESS -> {
                    stopProgressAnimation()
                }
                Events.STATUS_ERROR -> {
                    showEventMessege(args)
                }
            }
        }
    }


    /**
     * Empties each row but keeps the rows, then places every module's image in the row whose tag
     * equals its height.
     */
    private fun updateGondolaLayout(modules: List<ResponseModule>?){
        val factory = ViewFactory(activity!!, this)

        val gondolaLayout =  requireView().findViewById<LinearLayout?>(R.id.gondolaLayout)
        gondolaLayout?.let {
            for (i in 0 until it.childCount) {
                val v = it.getChildAt(i)
                (v as LinearLayout).removeAllViews()
            }
        }
        modules?.forEach { module ->
            addProductToGondulaLayout(module.height, module.imageUrl, factory)
        }
    }

    private fun addProductToGondulaLayout(height: Int?, imageUrl: String?, factory: ViewFactory){
        height?.let {
            // A height with no matching row, as in the zoomed layout, is skipped.
            factory.createGondolaItemView(  requireView().findViewById<LinearLayout?>(R.id.gondolaLayout)?.findViewWithTag(it) as LinearLayout?,
                imageUrl
            )
        }
    }

    private fun addProductToGondulaLayoutZoom(height: Int?, imageUrl: String?, factory: ViewFactory){
        height?.let {
            // Zoom variant of the item view, aimed at the single row built by onDoubleTap.
            factory.createGondolaItemViewZoom(  requireView().findViewById<LinearLayout?>(R.id.gondolaLayout)?.findViewWithTag(it) as LinearLayout,
                imageUrl
            )
        }
    }

    private fun registerObservers() {
        // InventoryEvent holds this fragment until deleteObserver runs, hence the pairing with
        // onDestroyView.
        InventoryEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        InventoryEvent.deleteObserver(this)
    }

    /**
     * Unregistering here stops events from reaching a fragment whose view no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterObservers()
    }


    /**
     * The first double tap shows only the tapped height plus a row tagged 500 for position
     * markers. Each module at that height adds its image and its list index there. The next double
     * tap restores the full layout.
     */
    override fun onDoubleTap(event: MotionEvent, selectedViewTag: Int, position: Int) {
        if(!inZoomLayout) {
            inZoomLayout = true

            val modules = viewModel.modules.value
            val factory = ViewFactory(activity!!, this)
            // Row tag for the position markers, kept apart from the height tags used for product
            // rows.
            val heightPositionTag = 500

            destroyViews()

            factory.createGondolaHeightNumberViewZoom(selectedViewTag, requireView().findViewById(R.id.numberContainer))
            factory.createGondolaModuleHeightViewZoom(selectedViewTag, requireView().findViewById(R.id.gondolaLayout))
            factory.createGondolaModuleHeightView(heightPositionTag, requireView().findViewById(R.id.gondolaLayout))

            modules?.forEachIndexed { index, module ->
                if (module.height == selectedViewTag) {
                    addProductToGondulaLayoutZoom(module.height, module.imageUrl, factory)
                    factory.createGondolaItemPositionZoom(
                        requireView().findViewById<LinearLayout?>(R.id.gondolaLayout)
                            ?.findViewWithTag(heightPositionTag) as LinearLayout,
                        index
                    )
                }
            }

        } else {
            inZoomLayout = false
            viewModel.currentModuleHeight.value?.let {
                // Assigning the same value still notifies observers, so the currentModuleHeight
                // observer rebuilds the full layout.
                viewModel.currentModuleHeight.value = it
            }
        }
    }

    override fun onModuleItemClick(height: Int, position: Int) {
        // Shows the tapped height and position; both buttons only close the dialog.
        alert(getString(R.string.atencao), "height: $height position: $position", "Sim", {}, "Não"){}
    }

}
