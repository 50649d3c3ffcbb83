/*
 * Shows stores in a vertical RecyclerView and hands a tapped store to a LoginViewModel shared
 * across the hosting activity. onCreateView only inflates the binding. onActivityCreated then
 * wires the adapter, layout manager and view model, so the binding must already exist by then. A
 * back press jumps to the ACTIVITYS menu entry, and onDestroyView takes the list apart before the
 * view goes away.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.weltalix.gondolaperfeita.databinding.FragmentStoresBinding
import br.com.weltalix.gondolaperfeita.enums.MenuDrawer
import br.com.weltalix.gondolaperfeita.interfaces.StoreHendler
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.view.adapter.StoreRecyclerViewAdapter
import br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.LoginViewModelFactory

class StoresFragment : BaseFragment(), StoreHendler {
    private lateinit var binding: FragmentStoresBinding
    private lateinit var viewModel: LoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the view's lifecycle rather than the fragment's stops layout bindings from
        // updating after the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        val lienarLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            // The adapter gets this fragment as its StoreHendler, so item taps come back through
            // onItemClick.
            adapter = StoreRecyclerViewAdapter(this@StoresFragment)
            layoutManager = lienarLayoutManager
            hasFixedSize()
        }

        // The view model is scoped to the activity, so fragments asking that activity for
        // LoginViewModel share one instance. If the fragment is detached, this throws.
        viewModel =
            activity?.let {
                ViewModelProvider(
                    it,
                    LoginViewModelFactory()
                ).get(LoginViewModel::class.java)
            }
                ?: throw Exception("Invalid activit")
        binding.viewModel = viewModel
    }

    override fun onKeyUp(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                selectMenu(MenuDrawer.ACTIVITYS)
            }
        }

    override fun onItemClick(client: Client) {
        // The tapped store goes into the shared view model, so others observing it see the
        // selection.
        viewModel.updateSelectedStore(client)
    }

    override fun onDestroyView() {
        // Clearing the adapter drops its hold on this fragment together with the dying view.
        binding.recyclerView?.adapter = null
        binding.unbind()
        super.onDestroyView()
    }
}
