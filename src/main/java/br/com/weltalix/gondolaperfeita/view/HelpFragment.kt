/*
 * Shows the help screen as a list. onCreateView inflates the data-binding layout and keeps the
 * binding. onActivityCreated then gets a HelpViewModel scoped to this fragment and attaches it to
 * the binding. It also sets up the recycler view with a vertical linear layout, row dividers and a
 * HelpAdapter. The binding is lateinit, so onCreateView must run before onActivityCreated reads
 * it.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.weltalix.gondolaperfeita.databinding.HelpFragmentBinding
import br.com.weltalix.gondolaperfeita.view.adapter.HelpAdapter
import br.com.weltalix.gondolaperfeita.viewmodel.HelpViewModel

class HelpFragment : BaseFragment() {
    private lateinit var binding: HelpFragmentBinding
    private lateinit var viewModel: HelpViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HelpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(HelpViewModel::class.java)
        // With the view's lifecycle as owner, LiveData bound in the layout updates only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val linearLayoutManager = LinearLayoutManager(context)
        with(binding.recyclerView) {
            hasFixedSize()
            layoutManager = linearLayoutManager
            val helpAdapter = HelpAdapter()
            // The divider uses the layout manager's orientation, so lines are drawn between
            // vertical rows.
            addItemDecoration(
                DividerItemDecoration(context, linearLayoutManager.orientation)
            )
            adapter = helpAdapter
        }
    }
}
