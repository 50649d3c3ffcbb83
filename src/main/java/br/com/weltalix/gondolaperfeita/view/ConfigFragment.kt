/*
 * Shows a configuration screen bound to a ConfigViewModel through data binding, and lists module
 * heights in a RecyclerView. The binding is inflated in onCreateView, and onActivityCreated then
 * sets its lifecycle owner, subscribes to three LiveData values and attaches the adapter, so the
 * binding and root view must already exist when that method runs. Each observer reassigns the view
 * model and flushes pending bindings so the layout redraws at once.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentConfigBinding
import br.com.weltalix.gondolaperfeita.view.adapter.ModuleHeightRecyclerViewAdapter
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ConfigViewModelFactory

class ConfigFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentConfigBinding

    /**
     * Created on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ConfigViewModelFactory()).get(
            ConfigViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?    {
        binding = FragmentConfigBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets LiveData expressions in the layout refresh themselves, but only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.moduleQuantity.observe(viewLifecycleOwner, Observer {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        viewModel.moduleHeightQuantity.observe(viewLifecycleOwner, Observer {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })

        viewModel.moduleHeightList.observe(viewLifecycleOwner, Observer {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })


        // The adapter receives the view model itself rather than a list built here.
        val adapter = ModuleHeightRecyclerViewAdapter(viewModel)
        val list =
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
                R.id.recyclerView
            )
        list.adapter = adapter
    }
}
