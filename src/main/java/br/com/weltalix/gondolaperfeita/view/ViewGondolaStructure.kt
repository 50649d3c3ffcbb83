/*
 * Shows a gondola as shelf rows filled with product images and lets the user move between streets
 * and modules, open a zoom view of one row and open item details. The flow runs through the view
 * model's LiveData. On first creation, syncGondulaStructure loads the streets, which rebuilds the
 * module list. The module list drives the height count and the section. The height count rebuilds
 * empty rows, and modules then fill them through ViewFactory. The zoom flag lives in the view
 * model and is read back in the height-count observer, so leaving zoom reuses the normal rebuild
 * path.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentViewGondolaStructureBinding
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.enums.StatusCode
import br.com.weltalix.gondolaperfeita.extensions.itPositive
import br.com.weltalix.gondolaperfeita.interfaces.StructureViewFactoryHandler
import br.com.weltalix.gondolaperfeita.interfaces.ViewGondolaStructureHandler
import br.com.weltalix.gondolaperfeita.utils.OnDismissListener
import br.com.weltalix.gondolaperfeita.utils.ViewFactory
import br.com.weltalix.gondolaperfeita.view.dialog.ConfirmSectionDialog
import br.com.weltalix.gondolaperfeita.view.dialog.InventoryProductDetailDialog
import br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.GondulaStructureViewModelFactory
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseModule

class ViewGondolaStructure : BaseFragment(),
    ViewGondolaStructureHandler, StructureViewFactoryHandler {

    /**
     * Without this, onCreateOptionsMenu is never called and the edit item never appears.
     */
    init {
        setHasOptionsMenu(true)
    }

    /**
     * Both fields are assigned in onCreateView, and every observer set up in onActivityCreated
     * depends on them.
     */
    private lateinit var binding: FragmentViewGondolaStructureBinding
    private lateinit var structureViewModel: GondulaStructureViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentViewGondolaStructureBinding.inflate(inflater, container, false)
        binding.handler = this

        // Scoping the view model to this fragment keeps its state across recreation, which is why
        // the sync at the end of onActivityCreated runs only when there is no saved state.
        structureViewModel = ViewModelProvider(
            this,
            GondulaStructureViewModelFactory()
        ).get(GondulaStructureViewModel::class.java)

        return binding.root
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.view_structure_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.edit -> {
                // The confirm dialog opens only once a section has been loaded, and its result is
                // passed to editModuleStructure.
                structureViewModel.section.value?.let {
                    createDialogFragment(ConfirmSectionDialog.invoke(
                        it,
                        object : OnDismissListener() {
                            override fun dismissed(vararg args: Any?) {
                                editModuleStructure(args)
                            }
                        }
                    ))
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on the UI thread so that navigation happens there whichever thread calls dismissed. The
     * args must hold at least two entries: a canceled flag first, then an optional section string.
     */
    private fun editModuleStructure(args: Array<out Any?>) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                args?.let { arguments ->
                    val canceled = arguments[0]
                    // A second argument that is not a String or null throws here.
                    val section = arguments[1] as String?
                    if (canceled == false) {
                        structureViewModel.currentStreet?.let { street ->
                            structureViewModel.currentModule?.let { module ->
                                findNavController().navigate(
                                    ViewGondolaStructureDirections.actionViewGondolaStructureToEditModuleStructureFragment(
                                        module,
                                        section ?: structureViewModel.section.value!!,
                                        street
                                    )
                                )
                            }
                        }
                    }
                }
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // When streets arrive, the modules for the selected street are rebuilt. This assumes
        // selectedStreetPosition already holds a value.
        structureViewModel.streetlist.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                structureViewModel.updateModuleList(structureViewModel.selectedStreetPosition.value!!)
            }
        })

        structureViewModel.selectedStreetPosition.observe(
            viewLifecycleOwner,
            Observer { streetPos ->
                structureViewModel.updateModuleList(streetPos)
            })

        // Each new module list refreshes the header bindings, then asks for the new height count
        // and section, which drive the observers below.
        structureViewModel.moduleListFromStreet.observe(viewLifecycleOwner, Observer {
            var street = structureViewModel.currentStreet ?: ""
            val module = structureViewModel.currentModule ?: ""

            binding.module = module
            binding.street = street

            structureViewModel.updateCurrentHeightCount(street, module)
            structureViewModel.updateSection(street, module)

            // When the flag is set, the view model restores the last module of the previous
            // street.
            if (structureViewModel.selectLastModulePosition) {
                structureViewModel.retoreOldStreetLasModule()
            }

            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    binding.executePendingBindings()
                }
            })
        })

        // The loops pre-decrement, so a count of 3 creates views 2, 1 and 0 in that order, and a
        // count of 0 creates nothing. addProductToGondulaLayout later finds a row by a tag equal
        // to a module's height.
        structureViewModel.currentHeightCount.observe(viewLifecycleOwner, Observer { heightCount ->
            val viewFactory = ViewFactory(activity!!, null)
            var currentHeightCount: Int


            // Clearing first keeps repeated emissions from stacking extra rows.
            destroyViews()

            currentHeightCount = heightCount

            while (--currentHeightCount >= 0) {
                viewFactory.createGondolaHeightNumberView(
                    currentHeightCount,
                    root = binding.numberContainer
                )
            }

            currentHeightCount = heightCount

            while (--currentHeightCount >= 0) {
                viewFactory.createGondolaModuleHeightView(
                    currentHeightCount,
                    root = binding.gondolaLayout
                )
            }

            // This is how zoom is left. The flag is cleared and the full layout is refilled from
            // the current modules, because the rows were just rebuilt empty.
            if (structureViewModel.isInZoomLayout()) {
                structureViewModel.setInZoomLayout(false)
                updateGondolaLayout(structureViewModel.modules.value)
            }
        })

        this.structureViewModel.selectedModulePosition.observe(
            viewLifecycleOwner,
            Observer {
                // Positions that fail itPositive leave the header and layout unchanged.
                if (it.itPositive()) {
                    val street = structureViewModel.currentStreet ?: ""
                    val module = structureViewModel.currentModule ?: ""

                    binding.module = module
                    binding.street = street

                    structureViewModel.updateSection(street, module)
                    structureViewModel.updateCurrentHeightCount(street, module)

                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            binding.executePendingBindings()
                        }

                    })
                }
            })

        structureViewModel.section.observe(viewLifecycleOwner, Observer {
            // No section comes back for an address not stored yet, as on open before the streets
            // load.
            it?.let { setSubTitle(it) }
        })

        // Null module lists are ignored, so the rows stay as they are until data arrives.
        structureViewModel.modules.observe(viewLifecycleOwner, Observer {
            it?.let {
                updateGondolaLayout(it)
            }
        })

        structureViewModel.status.observe(viewLifecycleOwner, Observer {
            // Status events are acted on only while the fragment is resumed. An ERROR is assumed
            // to carry a non-null message.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    StatusCode.SUCCESS -> statusSuccess(it.requestCode)
                    StatusCode.ERROR -> {
                        stopProgressAnimation()
                        alert(it.message!!)
                    }
                }
            }
        })

        structureViewModel.needRefresh.observe(viewLifecycleOwner, Observer {
            binding.needRefresh = it
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    binding.executePendingBindings()
                }
            })

        })

        // A recreated fragment keeps its view model state and starts no new sync.
        if (savedInstanceState == null) {
            startProgressAnimation()
            structureViewModel.syncGondulaStructure()
        }
    }

    /**
     * Only the items inside each row are removed, not the rows, so the rows from the height-count
     * observer are reused. Every child of gondolaLayout must be a LinearLayout. The progress stops
     * only when a module list was given.
     */
    private fun updateGondolaLayout(modules: List<ResponseModule>?) {
        val activity = activity!!
        val viewFactory = ViewFactory(activity, hanlder = this)

        binding.gondolaLayout.forEach {
            (it as LinearLayout).removeAllViews()
        }

        modules?.forEach {
            addProductToGondulaLayout(it.height, it.imageUrl, viewFactory)
        }

        modules?.let { stopProgressAnimation() }
    }

    private fun addProductToGondulaLayout(
        height: Int?,
        imageUrl: String?,
        factory: ViewFactory
    ) {
        // Modules with no height are skipped. If no row has a tag equal to the height,
        // findViewWithTag returns null and that null is passed to the factory.
        height?.let {
            factory.createGondolaItemView(
                binding.gondolaLayout.findViewWithTag<LinearLayout>(height),
                imageUrl
            )
        }
    }

    private fun addProductToGondulaLayoutZoom(
        height: Int?,
        imageUrl: String?,
        factory: ViewFactory
    ) {
        height?.let {
            factory.createGondolaItemViewZoom(
                binding.gondolaLayout.findViewWithTag<LinearLayout>(height),
                imageUrl
            )
        }
    }

    /**
     * Unlike updateGondolaLayout, this removes the rows and row numbers themselves.
     */
    private fun destroyViews() {
        binding.gondolaLayout.removeAllViews()
        binding.numberContainer.removeAllViews()
    }

    override fun nextModule() {
        // The refresh flag is raised only when the view model reports that the move happened. The
        // other three navigation methods work the same way.
        if (structureViewModel.nextModule()) {
            structureViewModel.setNeedRefresh(true)
        }
    }

    override fun nextStreet() {
        if (structureViewModel.nextStreet()) {
            structureViewModel.setNeedRefresh(true)
        }
    }

    override fun previusModule() {
        if (structureViewModel.previusModule()) {
            structureViewModel.setNeedRefresh(true)
        }

    }

    override fun previusStreet() {
        if (structureViewModel.previusStreet(false)) {
            structureViewModel.setNeedRefresh(true)
        }

    }

    /**
     * A successful SYNC_MODULES clears the refresh flag in statusSuccess.
     */
    override fun refreshModuleProduct() {
        startProgressAnimation()
        structureViewModel.syncModules()
    }

    override fun onDoubleTap(event: MotionEvent, selectedViewTag: Int, selectedPosition: Int) {
        // The zoom state is read with isInZoomLayout and set with setInZoomLayout.
        if (!structureViewModel.isInZoomLayout()) {
            structureViewModel.setInZoomLayout(true)
            val modules = structureViewModel.modules.value
            val viewFactory = ViewFactory(activity!!, hanlder = this)
            var position = 0
            // Tag of the extra row that shows the item position numbers
            val heightPositionTag = 500

            // The zoom view has three parts: a number view and a zoomed row for the tapped height,
            // an extra row tagged 500, and the items of that height. Each item gets a position
            // number under it, so three items get 0, 1 and 2.
            destroyViews()

            viewFactory.createGondolaHeightNumberViewZoom(
                selectedViewTag,
                root = binding.numberContainer
            )

            viewFactory.createGondolaModuleHeightViewZoom(
                selectedViewTag,
                root = binding.gondolaLayout
            )

            viewFactory.createGondolaModuleHeightView(
                heightPositionTag,
                root = binding.gondolaLayout
            )

            modules?.forEach {
                if (it.height == selectedViewTag) {
                    addProductToGondulaLayoutZoom(it.height, it.imageUrl, viewFactory)
                    viewFactory.createGondolaItemPositionZoom(
                        binding.gondolaLayout.findViewWithTag<LinearLayout>(heightPositionTag),
                        position++
                    )
                }
            }

            val scroll = binding.horizontalScroll
            // Child 0 is the zoomed row, because it is created before the position row.
            // selectedPosition indexes into that row.
            val child = binding.gondolaLayout.getChildAt(0) as LinearLayout
            val selectedItem = child.getChildAt(selectedPosition)

            // The scroll is half of the item's right edge. For example, left 300 and width 100
            // scroll by 200.
            scroll.scrollBy((selectedItem.left + selectedItem.width) / 2, 0)
        } else {
            structureViewModel.currentHeightCount.value?.let {
                // Setting the same value again still notifies the observers, and the height-count
                // observer then rebuilds the full layout and clears the zoom flag.
                structureViewModel.currentHeightCount.value = it
            }
        }
    }

    override fun onModuleItemClick(height: Int, position: Int) {
        // A product that is not found, or is marked competition, opens no dialog.
        structureViewModel.findProduct(height, position)?.let {
            if (!it.getBoolean("competition")) {
                createDialogFragment(InventoryProductDetailDialog(it))
            }
        }
    }

    /**
     * Other request codes are ignored. SYNC_GONDOLA_STRUCTURE only stops the progress that was
     * started in onActivityCreated.
     */
    private fun statusSuccess(requestCode: RequestCode?) {
        when (requestCode) {
            RequestCode.SYNC_MODULES -> structureViewModel.setNeedRefresh(false)
            RequestCode.SYNC_GONDOLA_STRUCTURE -> stopProgressAnimation()
            else -> Unit
        }
    }
}
