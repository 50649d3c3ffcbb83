/*
 * Shows an inventory record in a dialog and lets the user confirm it. The dialog shares the
 * activity's InventoryViewModel, so the inventory shown through lastInventory and the record
 * written belong to the screen that opened it. Confirming starts the progress animation and asks
 * the view model to record. The result comes back later through the InventoryEvent observable: its
 * notification stops the animation and, on RECORD_SUCCESS, moves the view model to the next
 * position and closes the dialog. The dialog stays registered with InventoryEvent from
 * onCreateView until onDestroyView.
 */
package br.com.weltalix.gondolaperfeita.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.CollectProductInventoryCapacityDialogLayoutBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.interfaces.InventoryDialogHandler
import br.com.weltalix.gondolaperfeita.model.Inventory
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.InventoryViewModelFactory

import java.util.Observable

/**
 * The layout's bound views call cancel and confirm through the handler, and update receives
 * InventoryEvent notifications because the dialog registers itself there.
 */
class InventoryCapacityDialog : BaseDialogFragment(), InventoryDialogHandler {

    private lateinit var binding: CollectProductInventoryCapacityDialogLayoutBinding
    private lateinit var viewModel: InventoryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Paired with unregisterObservers in onDestroyView, so registration lasts as long as the
        // view.
        registerObservers()

        // Scoped to the activity rather than the dialog, so it holds the same inventory and
        // position as the screen below.
        val mViewModel = activity?.let {
            ViewModelProvider(
                it,
                InventoryViewModelFactory()
            ).get(InventoryViewModel::class.java)
        }

        if (mViewModel != null) {
            viewModel = mViewModel

            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.collect_product_inventory_capacity_dialog_layout,
                container,
                false
            )
            binding.handler = this
            binding.viewModel = viewModel
            return binding.root
        } else {
            throw Exception("Invalid activity")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this.viewLifecycleOwner

        // Each new inventory is pushed into the binding and bound at once instead of on the next
        // frame.
        viewModel.lastInventory.observe(viewLifecycleOwner, Observer<Inventory> {
            binding.inventory = it
            binding.executePendingBindings()
        })
    }

    override fun cancel() {
        dismiss()
    }

    override fun confirm(ean: String?) {
        startProgressAnimation()
        // The ean argument is not used; the outcome arrives later through update, not as a return
        // value.
        viewModel.recordInventory(true)
    }

    override fun update(o: Observable?, args: Any?) {
        if (o is InventoryEvent) {
            // Stops on any InventoryEvent notification, success or not, so a failed record leaves
            // the dialog open without a spinner.
            stopProgressAnimation()
            args?.let {
                if (args is Array<*>) {
                    val event = args[0]

                    // For example, arguments of [RECORD_SUCCESS, ...] call nextPosition and then
                    // dismiss; any other first element leaves the dialog open for another try.
                    if (event == Events.RECORD_SUCCESS) {
                        viewModel.nextPosition()
                        dismiss()
                    }
                }
            }
        }
    }

    private fun registerObservers() {
        InventoryEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        InventoryEvent.deleteObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps a closed dialog from reacting to later records made through the shared view model.
        unregisterObservers()
    }

}
