/*
 * Starts a gondola structure sync when the fragment is freshly created and keeps a progress
 * animation running until the global StatusEvent reports the outcome. The fragment observes
 * StatusEvent from onCreateView until onDestroyView, so results arrive only while a view exists.
 * Success just stops the animation. An error stops it on the UI thread and shows a
 * connection-failure alert whose callback navigates to the ACTIVITYS menu.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentStructureBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.enums.MenuDrawer
import br.com.weltalix.gondolaperfeita.event.StatusEvent
import br.com.weltalix.gondolaperfeita.interfaces.HomeStructureHandler
import br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.GondulaStructureViewModelFactory

import java.util.Observable

class StructureFragment : BaseFragment(), HomeStructureHandler {
    /**
     * This is created on first access and scoped to this fragment, so it outlives configuration
     * changes of this fragment only.
     */
    private val gondulaStructureViewModel: GondulaStructureViewModel by lazy {
        ViewModelProvider(
            this,
            GondulaStructureViewModelFactory()
        ).get(
            GondulaStructureViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens before inflation and pairs with unregisterObservers in
        // onDestroyView. java.util.Observable ignores a repeated add of the same observer.
        registerObservers()
        val binding = FragmentStructureBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A restored fragment has saved state, so it neither restarts the sync nor shows the
        // animation again.
        if (savedInstanceState == null) {
            startProgressAnimation()
            gondulaStructureViewModel.syncGondulaStructure()
        }
    }

    override fun collect() {

    }

    override fun viewStructure() {

    }

    override fun update(o: Observable?, arg: Any?) {
        // Only array payloads are handled, and their first element is compared against Events
        // statuses; other notifications are ignored.
        if (arg != null && arg is Array<*>) {
            if (o is StatusEvent) {
                if (arg[0] == Events.STATUS_SUCCESS) {
                    stopProgressAnimation()
                } else if (arg[0] == Events.STATUS_ERROR) {
                    // Observable delivers on whichever thread calls notifyObservers, so UI work is
                    // posted to the main thread here.
                    activity?.runOnUiThread {
                        stopProgressAnimation()
                        alert(getString(R.string.falha_na_conexao)) {
                            selectMenu(MenuDrawer.ACTIVITYS)
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback is created enabled, so back always goes to the ACTIVITYS menu instead of
     * popping normally.
     */
    override fun onKeyUp(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            selectMenu(MenuDrawer.ACTIVITYS)
        }
    }

    private fun registerObservers() {
        StatusEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        StatusEvent.deleteObserver(this)
    }

    override fun onDestroyView() {
        unregisterObservers()
        super.onDestroyView()
    }
}
