/*
 * Wraps the default Bluetooth adapter for client use. It lists bonded devices, restarts discovery,
 * switches the radio on and off, creates or removes bonds through reflection, and opens an RFCOMM
 * connection. connect first tries a socket for the device's first service UUID. If that connect
 * fails, it tries a reflective socket on channel 1. It then stores the socket and its streams in
 * the public fields, which callers read and isConnected checks. bluetoothInit only records a
 * device and charset, while connect takes its device as an argument.
 */
package br.com.weltalix.gondolaperfeita.utils

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import android.os.ParcelUuid
import androidx.core.content.ContextCompat
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class BluetoothConnect {

    /**
     * Looked up on first use, and null when there is no adapter, which turns every adapter call
     * below into a no-op or a default.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    var bluetoothDevice: BluetoothDevice? = null
    var btSocket: BluetoothSocket? = null
    var btOutputStream: OutputStream? = null
    var btInputStream: InputStream? = null
    private var charset: String? = null


    fun bluetoothInit(bluetoothDevice: BluetoothDevice?, charset: String) {
        this.bluetoothDevice = bluetoothDevice
        this.charset = charset
    }

    fun connect(device: BluetoothDevice) {
        var socket: BluetoothSocket? = getSocket(device)
        // A null socket skips connecting entirely, so the fields below end up null.
        if (socket != null) {
            try {
                socket.connect()
            } catch (e: IOException) {
                // Fall back to the reflective socket on RFCOMM channel 1
                socket.close()
                // An IOException from this second connect leaves the method before the fields are
                // assigned, so they keep their earlier values.
                socket = getRfSocket(device)
                socket?.connect()
            }
        }
        btSocket = socket
        btOutputStream = socket?.outputStream
        btInputStream = socket?.inputStream
    }

    /**
     * Checks the socket that connect stored in btSocket.
     */
    fun isConnected(device: BluetoothDevice): Boolean? {
        // Null when connect has not stored a socket.
        return btSocket?.isConnected
    }

    fun getBondedDevices(): Array<BluetoothDevice> {
        // Empty when there is no adapter or no bonded set.
        return bluetoothAdapter?.bondedDevices?.toTypedArray() ?: emptyArray()
    }

    fun getSocket(device: BluetoothDevice): BluetoothSocket? {
        // Needs at least one cached service UUID on the device, and only the first is used.
        val uuid: ParcelUuid = device.uuids[0]
        return device.createRfcommSocketToServiceRecord(uuid.uuid)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getRfSocket(device: BluetoothDevice): BluetoothSocket? {
        val createRfcommSocketMethod: Method = device.javaClass.getMethod("createRfcommSocket", Integer.TYPE)
        return createRfcommSocketMethod.invoke(device, 1) as BluetoothSocket?
    }

    fun startSearching() {
        // Cancelling first makes a call during a running scan restart it rather than overlap it.
        if (isDiscovering()) bluetoothAdapter?.cancelDiscovery()
        bluetoothAdapter?.startDiscovery()
    }

    @SuppressLint("MissingPermission")
    fun isDiscovering(): Boolean {
        return bluetoothAdapter?.isDiscovering ?: false
    }

    @SuppressLint("MissingPermission")
    fun onBluetooth(context: Context) {
        // Without the coarse location permission the radio is left as it is.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            bluetoothAdapter?.enable()
        }
    }

    @SuppressLint("MissingPermission")
    fun offBluetooth() {
        if (bluetoothAdapter?.isEnabled ?: false) {
            bluetoothAdapter?.disable()
        }
    }

    // Bonding is done through the hidden BluetoothDevice methods via reflection
    @Throws(Exception::class)
    fun removeBond(btDevice: BluetoothDevice?): Boolean {
        val btClass: Class<*> = Class.forName("android.bluetooth.BluetoothDevice")
        val removeBondMethod = btClass.getMethod("removeBond")
        return removeBondMethod.invoke(btDevice) as Boolean
    }

    @Throws(Exception::class)
    fun createBond(btDevice: BluetoothDevice?): Boolean {
        val btClass: Class<*> = Class.forName("android.bluetooth.BluetoothDevice")
        val createBondMethod = btClass.getMethod("createBond")
        return createBondMethod.invoke(btDevice) as Boolean
    }
}
