/*
 * Shows two lists of Bluetooth devices, the bonded ones and the ones found by discovery, and
 * connects to or bonds with the device the user taps. onViewCreated builds the lists and adapters;
 * onActivityCreated then calls btConnect.onBluetooth, registers the discovery receiver, fills the
 * paired list and wires the click and swipe-to-refresh handlers. Each list pairs a display adapter
 * with a device list read by row position, so both must change together. A tap on a paired row
 * connects in a coroutine and closes the dialog on success, while a tap on a found row requests a
 * bond and reloads the paired list when that returns true.
 */
package br.com.weltalix.gondolaperfeita.view.dialog

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.utils.BluetoothConnect

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluetoothDialog : BaseDialogFragment() {
    private var listItemClicked: ListItemClicked? = null
    private var listItemClickedonPaired: ListItemClickedonPaired? = null

    /**
     * Backs the paired list view, using arrayListpaired as its storage; row i shows
     * arrayListPairedBluetoothDevices[i].
     */
    var adapter: ArrayAdapter<String>? = null

    /**
     * Holds its own strings; row i shows arrayListBluetoothDevices[i].
     */
    var detectedAdapter: ArrayAdapter<String>? = null
    var arrayListpaired: ArrayList<String>? = null
    var arrayListPairedBluetoothDevices: ArrayList<BluetoothDevice>? = null
    var listViewDetected: ListView? = null
    var listViewPaired: ListView? = null
    var refresh: SwipeRefreshLayout? = null
    var arrayListBluetoothDevices: ArrayList<BluetoothDevice>? = null
    var bdDevice: BluetoothDevice? = null

    val btConnect = BluetoothConnect()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        isCancelable = true
        return inflater.inflate(R.layout.bluetooth_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listViewDetected = view.findViewById(R.id.listViewDetected)
        listViewPaired = view.findViewById(R.id.listViewPaired)
        refresh = view.findViewById(R.id.refresh)
        arrayListpaired = ArrayList()
        arrayListPairedBluetoothDevices = ArrayList()
        listItemClickedonPaired = ListItemClickedonPaired()
        arrayListBluetoothDevices = ArrayList()
        // Built over arrayListpaired itself, so getPairedDevices edits that list directly and must
        // call notifyDataSetChanged afterwards.
        adapter = ArrayAdapter(activity!!, R.layout.spinner_item_small_bold_black, arrayListpaired!!)
        // Built with no backing list, so rows go in through detectedAdapter.add.
        detectedAdapter = ArrayAdapter(activity!!, R.layout.spinner_item_small_bold_black)
        // With notify-on-change, add and clear through these adapters refresh their views at once.
        adapter?.setNotifyOnChange(true)
        detectedAdapter?.setNotifyOnChange(true)
        listViewDetected!!.setAdapter(detectedAdapter)
        listItemClicked = ListItemClicked()
        detectedAdapter?.notifyDataSetChanged()
        listViewPaired!!.setAdapter(adapter)
    }

    /**
     * Clears rows and devices together so positions stay aligned.
     */
    private fun clearListBluetoothDevices() {
        detectedAdapter?.clear()
        arrayListBluetoothDevices?.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        btConnect.onBluetooth(activity!!)

        registerReceiver()
        getPairedDevices()
        listViewDetected?.onItemClickListener = listItemClicked
        listViewPaired?.onItemClickListener = listItemClickedonPaired

        // Each swipe starts a new discovery; the spinner is stopped by the receiver when it gets a
        // found device.
        refresh?.setOnRefreshListener {
            // Clears the devices found by the last search; the paired list stays.
            clearListBluetoothDevices()
            btConnect.startSearching()
        }
    }

    /**
     * Both paired lists are cleared first so repeated calls never duplicate rows; each bonded
     * device adds "name\naddress" and itself at the same index, and an empty set leaves both lists
     * empty.
     */
    private fun getPairedDevices() {
        val pairedDevice = btConnect.getBondedDevices()
        arrayListpaired?.clear()
        arrayListPairedBluetoothDevices?.clear()
        if (pairedDevice.isNotEmpty()) {
            for (device in pairedDevice) {
                arrayListpaired!!.add(device.name + "\n" + device.address)
                arrayListPairedBluetoothDevices!!.add(device)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The completion handler runs after the coroutine ends; it is null only on normal completion,
     * so a failing or cancelled connect shows no toast. isConnected returning null counts as
     * failure, since only true matches.
     */
    private fun connect(btDevice: BluetoothDevice) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            btConnect.connect(btDevice)
        }.invokeOnCompletion {
            if (it == null) {
                if (btConnect.isConnected(btDevice) == true) {
                    toast(R.string.dispositivo_foi_conectata)
                    dismiss()
                } else {
                    toast(R.string.falha_ao_conectar)
                }
                println(btDevice.name)
                println(btConnect.btSocket?.isConnected)
            }
        }
    }

    override fun onDestroyView() {
        // Drops the ACTION_FOUND registration made in onActivityCreated before the view goes away.
        activity?.unregisterReceiver(myReceiver)
        super.onDestroyView()
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        activity?.registerReceiver(myReceiver, intentFilter)
    }

    /**
     * Adds each found device unless its address is already listed; for example, finding A, then A
     * again, then B leaves the rows A and B.
     */
    private val myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            when {
                BluetoothDevice.ACTION_FOUND == action -> {
                    refresh?.isRefreshing = false
                    Toast.makeText(context, "ACTION_FOUND", Toast.LENGTH_SHORT).show()
                    val device = intent
                        .getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    when {
                        // With no device listed yet there is nothing to compare against.
                        arrayListBluetoothDevices!!.size < 1 -> {
                            if (device != null) {
                                detectedAdapter?.add(device.name + "\n" + device.address)
                                arrayListBluetoothDevices?.add(device)
                                detectedAdapter?.notifyDataSetChanged()
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        else -> {
                            // Only add the device if its address is not listed yet
                            var flag = true
                            arrayListBluetoothDevices?.forEach {
                                if (device?.address == it.address) {
                                    flag = false
                                }
                            }
                            if (flag) {
                                if (device != null) {
                                    detectedAdapter?.add(device.name + "\n" + device.address)
                                    arrayListBluetoothDevices?.add(device)
                                    detectedAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ListItemClickedonPaired : AdapterView.OnItemClickListener {

        override fun onItemClick(adapter: AdapterView<*>?, v: View, position: Int, id: Long) {
            // position indexes arrayListPairedBluetoothDevices, which getPairedDevices fills in
            // the same order as the visible rows.
            val bdDevice = arrayListPairedBluetoothDevices?.get(position)
            connect(bdDevice!!)
        }
    }

    inner class ListItemClicked : AdapterView.OnItemClickListener {

        override fun onItemClick(adapter: AdapterView<*>?, v: View, position: Int, id: Long) {
            // position indexes arrayListBluetoothDevices, which matches detectedAdapter rows only
            // because both are always added to and cleared together.
            bdDevice = arrayListBluetoothDevices?.get(position)
            try {
                // When createBond returns true the paired list is reloaded; any exception is
                // printed and both lists stay as they are.
                val isBonded = btConnect.createBond(bdDevice)
                if (isBonded) {
                    getPairedDevices()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
