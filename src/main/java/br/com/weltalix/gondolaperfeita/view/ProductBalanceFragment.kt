/*
 * Drives a voice-guided product balance screen where a barcode typed, scanned or spoken is sent to
 * ProductBalanceViewModel, and the balance that comes back is drawn on the layout and read aloud.
 * Codes enter through the Enter handler of productBalanceEdit; the camera reader and the
 * spoken-code branch put text in that field and pass KEYCODE_ENTER to dispachEvent. Results come
 * back as java.util.Observable events in update(), and spoken replies arrive in onSpeechResults
 * keyed by request code. One request code's reply can set a view-model flag or name the next
 * request code, which decides how the next reply is read. Event observers are added in
 * onCreateView and removed in onDestroyView, so they last exactly as long as the binding.
 */
package br.com.weltalix.gondolaperfeita.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentProductBalanceBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.enums.RequestCodes
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.event.ProductBalanceEvent
import br.com.weltalix.gondolaperfeita.event.SpeakEvent
import br.com.weltalix.gondolaperfeita.extensions.dispachEvent
import br.com.weltalix.gondolaperfeita.extensions.toNumbers
import br.com.weltalix.gondolaperfeita.extensions.toNumbersString
import br.com.weltalix.gondolaperfeita.interfaces.ProductBalanceHandler
import br.com.weltalix.gondolaperfeita.model.ConsultProductBalance
import br.com.weltalix.gondolaperfeita.utils.SpeechUtils
import br.com.weltalix.gondolaperfeita.viewmodel.ProductBalanceViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.SpeechViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ProductBalanceViewModelFactory
import java.util.Observable
import jsl.barcodlib.BarcodeReadDialog

/**
 * Acts as the data-binding handler for the layout and as a java.util.Observer of three event
 * sources, routed through update().
 */
class ProductBalanceFragment : BaseSpeechFragment(), ProductBalanceHandler {

    /**
     * Holds a value only between onCreateView and onDestroyView; handlers that run outside that
     * window use ?. so they do nothing instead of failing.
     */
    private var binding: FragmentProductBalanceBinding? = null
    /**
     * Scoped to this fragment, so the same instance and its LiveData outlive a recreated view;
     * onDestroyView resets canBip and letsStart for that reason.
     */
    private val viewModel: ProductBalanceViewModel by lazy {
        ViewModelProvider(this, ProductBalanceViewModelFactory())
            .get(ProductBalanceViewModel::class.java)
    }

    /**
     * Supplies only the prompt texts that are spoken when a reply cannot be used.
     */
    private val speechViewModel by lazy {
        ViewModelProvider(this).get(SpeechViewModel::class.java)
    }

    /**
     * Nearly every speech and event handler removes waitingRunnable from this handler before it
     * speaks, so a pending waiting prompt cannot talk over the new message.
     */
    private var waitingHandler: Handler? = Handler(Looper.getMainLooper())
    private var waitingRunnable: Runnable? = object : Runnable {
        override fun run() {
            // Removes any further copies of itself that are still queued, so one run speaks the
            // prompt once even if it was queued more than once.
            waitingHandler?.removeCallbacks(this)
            speeche?.speak("Aguardando código de barras!!", 100, false, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        binding = FragmentProductBalanceBinding.inflate(inflater, container, false)
        // Lets the layout call the ProductBalanceHandler methods of this fragment, such as
        // readBarCode.
        binding?.setHandler(this)
        // Paired with unregisterObservers in onDestroyView, so events are only handled while a
        // binding exists.
        registerObservers()
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // Ties the bound LiveData to the view lifecycle, so the layout stops updating when the
        // view is destroyed while the view model lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        viewModel.barCode.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(text: String?) {
                // Beeps only when the code has exactly one character, so a code typed or scanned
                // one digit at a time beeps once: after "7" it beeps, after "78" and "789" it
                // stays silent. A null value throws here.
                if (text!!.length == 1) {
                    playSound(R.raw.scanner_beep)
                }
            }
        })
        viewModel.letsStart.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(started: Boolean) {
                // The prompt is spoken only when starting is signalled and an address product is
                // already set; a false value or a missing address does nothing.
                if (started && viewModel.addressProduct.value != null) {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    viewModel.setCanBip(true)
                    speeche?.speak(" Bipe o produto.")
                }
            }
        })
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                binding?.productBalanceEdit?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        // A soft keyboard's action comes without a KeyEvent and is left to the
                        // default handling. Only ACTION_DOWN with Enter is handled, so the
                        // matching key-up does not send the code a second time.
                        if (event?.action == KeyEvent.ACTION_DOWN) {
                            when (event.keyCode) {
                                KeyEvent.KEYCODE_ENTER -> {
                                    if (true) {
                                        speeche?.stopSpeach()
                                        viewModel.setCanBip(true)
                                        // The listener is attached only to productBalanceEdit, so
                                        // the view is that EditText.
                                        val barcode = (view as EditText).text.toString()
                                        Log.e("Bipado: ", " " + barcode + ", " + barcode.length)
                                        // The hint keeps the last code on screen after the field
                                        // is cleared below.
                                        binding?.productBalanceEdit?.setHint(barcode)
                                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                                        // Progress shown here is stopped by update() when
                                        // PRODUCT_FOUND, PRODUCT_NOT_FOUND or STATUS_ERROR
                                        // arrives.
                                        startProgressAnimation()
                                        viewModel.consultProduct(barcode)
                                        // Clearing after the consult call leaves the field empty
                                        // for the next scan.
                                        view.text.clear()
                                        return true
                                    }
                                }
                            }
                        }
                        return false
                    }
                })
                // Enter in this field never submits anything: it plays the error sound, clears the
                // text and consumes the key.
                binding?.productBalanceLayout?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                        if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
                            when (keyEvent.keyCode) {
                                KeyEvent.KEYCODE_ENTER -> {
                                    if (true) {
                                        playSound(R.raw.sound_error)
                                        (view as EditText).text?.clear()
                                        return true
                                    }
                                }
                            }
                        }
                        return false
                    }
                })
            }
        })
        viewModel.productBalance.observe(viewLifecycleOwner, object : Observer<ConsultProductBalance?> {
            override fun onChanged(balance: ConsultProductBalance?) {
                // The extra value is stored before drawing. A null balance or null extra throws
                // here, so the observer expects a fully filled ConsultProductBalance.
                viewModel.setGridExtra(balance!!.extra!!)
                with(binding!!) {
                    // The card's weight grows from 1 to 2 when there is an extra, making room for
                    // the extra and total columns beside it.
                    val layoutCardGrid = cardAlterGrid.layoutParams as LinearLayout.LayoutParams
                    // One LayoutParams object is given to both the extra and total columns below,
                    // so they are always shown or collapsed together.
                    val relativeLayout  = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                    // With extra 3 and grid 10 the card weight is 2, the sign reads "+", both
                    // columns take weight 1, the extra shows 3 and the total shows 13. With extra
                    // 0 both columns get weight 0 and height 0 and the sign is blank.
                    if (balance.extra!! > 0) {
                        layoutCardGrid.weight = 2.0f
                        sum.text = "+"
                    } else {
                        layoutCardGrid.weight = 1.0f
                        relativeLayout.weight = 0.0f
                        relativeLayout.height = 0
                        sum.text = ""
                    }

                    cardAlterGrid.layoutParams = layoutCardGrid
                    relativeBalanceExtra.layoutParams = relativeLayout
                    relativeBalanceTotal.layoutParams = relativeLayout
                    balanceExtra.text = balance.extra.toString()
                    // The total is extra plus grid and needs both to be non-null.
                    balanceTotalGrid.text = (balance.extra!! + balance.grid!!).toString()
                    nameProductBalance.text = this@ProductBalanceFragment.viewModel.textDescription()
                    alterGrid.text = balance.grid.toString()
                    alterStock.text = balance.stock.toString()

                    lastQuantity.text = balance.lastQuantity.toString()
                    dateLastOrder.text = balance.dateLastOrder
                }
            }
        })
        aquire()
    }

    /**
     * Every event arrives with arg as an array, with the event constant at index 0 and its payload
     * at index 1. Any arg that is not an array is ignored, as are InventoryEvent events, which are
     * registered but have no branch here.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (arg is Array<*>) {
            if (observable is SpeakEvent) {
                // Constants are compared by identity, which holds for enum constants.
                if (arg[0] === Events.START_SPEECH_INPUT) {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speechInput(SpeechUtils.DEFAULT)
                }
            } else if (observable is ProductBalanceEvent) {
                if (arg[0] === Events.PRODUCT_NOT_FOUND) {
                    stopProgressAnimation()
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            // Index 1 is read as the barcode that was looked up.
                            val barcode = arg[1].toString()
                            // Codes of 11 or 12 digits are retried with a leading digit added
                            when(barcode.length) {
                                // A 12-character code gets a leading 7 and is sent again through
                                // the edit field and Enter. If that 13-character code also fails,
                                // it lands in the else branch.
                                12 -> {
                                    val barcodeM = "7$barcode"
                                    Log.e("Bipado Not Found + 7: ", " " + barcodeM)
                                    binding!!.productBalanceEdit.setText(barcodeM)
                                    binding?.productBalanceEdit?.dispachEvent(KeyEvent.KEYCODE_ENTER)
                                }
                                // An 11-character code gets a leading 0, which makes it 12
                                // characters. If that code also fails and comes back, the
                                // 12-character branch runs next, so "12345678901" is then retried
                                // as "7012345678901".
                                11 -> {
                                    val barcodeG = "0$barcode"
                                    Log.e("Bipado Not Found + 0: ", " " + barcodeG)
                                    binding!!.productBalanceEdit.setText(barcodeG)
                                    binding?.productBalanceEdit?.dispachEvent(KeyEvent.KEYCODE_ENTER)
                                }
                                else -> {
                                    Log.e("Not Found : ", " " + barcode)
                                    // Only a code that is not retried clears the layout, tells the
                                    // user it was not found and reopens scanning through canBip.
                                    viewModel.clearLayout()
                                    speeche?.speak(
                                        "   O produto não foi encontrado!",
                                        "Bipe Novamente...",
                                        0,
                                        false,
                                        false
                                    )
                                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                                    viewModel.canBip.value = true
                                }
                            }
                        }
                    })

                } else if (arg[0] === Events.PRODUCT_FOUND) {
                    // The payload at index 1 must be a ConsultProductBalance; any other type makes
                    // this cast throw.
                    viewModel.liveProductBalance(arg[1] as ConsultProductBalance)
                    stopProgressAnimation()
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                            speeche?.speak(viewModel.textDescription())
                        }
                    })
                } else if (arg[0] === Events.STATUS_ERROR) {
                    stopProgressAnimation()
                    // The error text at index 1 is spoken with a retry prompt. This branch does
                    // not switch to the UI thread.
                    speeche?.speak(arg[1] as String, getString(R.string.tentar_novamente), SpeechUtils.NO_SAVE)
                } else if (arg[0] === Events.SUCCESS_SAVE_GRID_STOCK_BALANCE) {
                    stopProgressAnimation()
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            speeche!!.speak("   " + arg[1] + " ", SpeechUtils.NO_SAVE, false, false)
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                        }
                    })
                    println("SUCCESS GRAVA GRADE GONDOLA = " + arg[0])
                } else if (arg[0] === Events.ERROR_SAVE_GRID_STOCK_BALANCE) {
                    stopProgressAnimation()
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            println("ERROR GRADE GONDOLA VÂO FOI GRAVADA ")
                            speeche!!.speak("  " + arg[1] + " ", SpeechUtils.BACK)
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                        }
                    })
                }
            }
        }
    }

    override fun onDoneSpeaking(requestCode: Int?) {
        // Only request code STOP leaves the screen, once its speech has finished.
        if (requestCode == SpeechUtils.STOP) findNavController().navigateUp()
    }

    /**
     * Each spoken reply is handled by the request code that asked for it. Several branches speak a
     * prompt with a new request code, which sets how the next reply is read.
     */
    override fun onSpeechResults(requestCode: Int?, status: Int, result: String) {
        Log.e("Result: ", result)
        Log.e("RESULT TAMANHO", "length: " + result.length + ", indeces: " + result.indices)
        when (requestCode) {
            SpeechUtils.BALANCE -> {
                stopProgressAnimation()
                if (status == SpeechUtils.STATUS_SUCCESS) {
                    try {
                        // && binds tighter than ||, so "não", "cancelar" and "cancele" clear the
                        // layout only while consultEanOkay is true. Otherwise the word goes on to
                        // number parsing below.
                        if (result.equals("não", ignoreCase = true) && viewModel.consultEanOkay.value == true ||
                            result.equals("cancelar", ignoreCase = true) && viewModel.consultEanOkay.value == true ||
                            result.equals("cancele", ignoreCase = true) && viewModel.consultEanOkay.value == true
                        ) {
                            viewModel.clearLayout()
                        } else {
                            // Any exception in this try block goes to the catch below, which
                            // speaks the EAN prompt or the grid-and-stock prompt. That includes a
                            // failed parse or a null consultEanOkay reaching the !! in the log
                            // line.
                            val getBalance = result.toNumbersString()
                            Log.e("Balance Ok", " $getBalance, ${viewModel.consultEanOkay.value!!}")
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                            // In code-consult mode the spoken digits go through the same
                            // field-and-Enter path as a scan. The flag is cleared first, so the
                            // next reply is not taken as a barcode again.
                            if (viewModel.consultEanOkay.value == true) {
                                Log.e("Ean ", getBalance)
                                viewModel.setConsultEanOk(false)
                                binding!!.productBalanceEdit.setText(getBalance)
                                binding?.productBalanceEdit?.dispachEvent(KeyEvent.KEYCODE_ENTER)
                            } else {
                                Log.e("Ean Else", getBalance)
                                // Outside code-consult mode the number is not used; the flag is
                                // cleared and the grid-and-stock prompt is spoken.
                                viewModel.setConsultEanOk(false)
                                speeche?.speak(speechViewModel.getSayAlterGridStockMessage(), SpeechUtils.NO_SAVE)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        if (viewModel.consultEanOkay.value == true)
                            speeche?.speak(speechViewModel.getSayEantMessage(), SpeechUtils.NO_SAVE)
                        else
                            speeche?.speak(speechViewModel.getSayAlterGridStockMessage(), SpeechUtils.NO_SAVE)
                    }
                } else {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    if (viewModel.consultEanOkay.value == true)
                        speeche?.speak(speechViewModel.getSayEantMessage(), SpeechUtils.NO_SAVE)
                    else
                        speeche?.speak(speechViewModel.getSayAlterGridStockMessage(), SpeechUtils.NO_SAVE)
                }
            }
            SpeechUtils.STOP -> {
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                // Speaking with request code STOP makes onDoneSpeaking navigate up once this
                // message ends.
                speeche?.speak(" " + speechViewModel.getSpeaksOksMessage(), requestCode!!)
            }
            SpeechUtils.LAST_ORDER -> {
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                try {
                    // Any exception while building the last-order text is answered with the
                    // no-order message instead.
                    speeche?.speak(viewModel.textSpeakLastOrder(), SpeechUtils.NO_SAVE)
                    waitingRunnable?.let { waitingHandler?.removeCallbacks(it) }
                } catch (e: Exception) {
                    speeche?.speak("Não ah Pedido", SpeechUtils.NO_SAVE)
                }
            }
            SpeechUtils.CONSULT_EAN -> {
                waitingRunnable?.let { waitingHandler?.removeCallbacks(it) }
                // The flag is set before the prompt, so the spoken reply is treated as a barcode
                // in the BALANCE branch.
                viewModel.setConsultEanOk(true)
                speeche?.speak(" Diga o Código de Barra: ", SpeechUtils.BALANCE)
            }
            SpeechUtils.SPEAK_GRID_PRODUCT -> {
                waitingRunnable?.let { waitingHandler?.removeCallbacks(it) }
                // Assumes a product balance has already been loaded; with none, the !! throws.
                speeche?.speak(" " + viewModel.productBalance.value!!.grid, SpeechUtils.NO_SAVE)
            }

            SpeechUtils.ALTER_GRID -> if (status == SpeechUtils.STATUS_SUCCESS) {
                try {
                    // Any exception, including a parse failure or no loaded product at the !!
                    // below, is answered with the new-grid prompt and nothing is saved.
                    val getGridCUp = result.toNumbers()
                    Log.e("NewGrid? ", getGridCUp.toString())
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    // The last argument false saves the value as the grid. The EXTRA branch passes
                    // true to save the same number as the extra.
                    viewModel.saveProductBalanceGrid(viewModel.productBalance.value!!.codProduct, getGridCUp, false)
                } catch (e: Exception) {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(speechViewModel.getNewGridOnlyMessage(), SpeechUtils.NO_SAVE)
                }
            } else {
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                speeche?.speak(speechViewModel.getNewGridOnlyMessage(), SpeechUtils.NO_SAVE)
            }

            SpeechUtils.ALTER_STOCK -> if (status == SpeechUtils.STATUS_SUCCESS) {
                try {
                    // A failed parse or no loaded product sends the flow to the catch, which
                    // repeats the new-stock prompt without saving.
                    val getStockCUp = result.toNumbers()
                    Log.e("NewStock? ", getStockCUp.toString())
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    viewModel.saveProductBalanceStock(
                        viewModel.productBalance.value!!.codProduct,
                        getStockCUp
                    )
                } catch (e: Exception) {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(speechViewModel.getNewStockOnlyMessage(), SpeechUtils.NO_SAVE)
                }
            } else {
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                speeche?.speak(speechViewModel.getNewStockOnlyMessage(), SpeechUtils.NO_SAVE)
            }

            SpeechUtils.EXTRA -> if (status == SpeechUtils.STATUS_SUCCESS) {
                // On success the progress keeps running until update() receives the save success
                // or error event; the catch and else paths stop it themselves.
                startProgressAnimation()
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                try {
                    val getExtraC = result.toNumbers()
                    Log.e("newExtra? ", getExtraC.toString())
                    viewModel.saveProductBalanceGrid(viewModel.productBalance.value!!.codProduct, getExtraC, true)
                } catch (e: Exception) {
                    stopProgressAnimation()
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(speechViewModel.getSayExtraPointMessage(), SpeechUtils.NO_SAVE)
                }
            } else {
                stopProgressAnimation()
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                speeche?.speak(speechViewModel.getSayExtraPointMessage(), SpeechUtils.NO_SAVE)
            }

            SpeechUtils.SPEAK_POINT_EXTRA -> {
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                // Reads the grid extra text of the current product, built by the view model.
                speeche?.speak(viewModel.textSpeakGridExtra(), SpeechUtils.NO_SAVE)
            }

            SpeechUtils.SPEAK_STOCK_PRODUCT -> {
                waitingRunnable?.let { waitingHandler?.removeCallbacks(it) }
                // Like the grid branch, this needs a loaded product balance.
                speeche?.speak(" " + viewModel.productBalance.value!!.stock, SpeechUtils.NO_SAVE)
            }
            else -> {
                waitingHandler?.removeCallbacks(waitingRunnable!!)
                viewModel.setConsultEanOk(false)
                speeche?.speak(speechViewModel.getNotUnderstandMessage(), SpeechUtils.NO_SAVE)
            }
        }
    }

    override fun onSpeechStarted() {
        // Starts the wave only if it is not already playing, so repeated start calls do not
        // restart it.
        binding?.waveBalance?.let { wave ->
            if (!wave.isAnimating) {
                wave.setAnimation("wiggle.json")
                wave.playAnimation()
            }
        }
    }

    override fun onSpeechFinished() {
        binding?.waveBalance?.let { wave ->
            wave.cancelAnimation()
            // Frame 0 resets the wave to its resting image after cancelling.
            wave.setFrame(0)
        }
    }

    override fun onDestroyView() {
        // The view model outlives this view, so canBip and letsStart are reset here to leave a
        // clean state for the next view.
        viewModel.setCanBip(true)
        // Observers are removed before the binding is released, so no event handler runs against a
        // view that is being torn down.
        unregisterObservers()
        waitingHandler = null
        waitingRunnable = null
        viewModel.letsStart.value = false
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    /**
     * Opens the camera reader at once if permission is already granted; otherwise it asks for it,
     * and onRequestPermissionsResult opens the reader on a grant.
     */
    override fun readBarCode() {
        context?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startBarCodeReader()
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), RequestCodes.REQUEST_CAMERA.code)
            }
        }
    }

    private fun registerObservers() {
        InventoryEvent.addObserver(this)
        SpeakEvent.addObserver(this)
        ProductBalanceEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        SpeakEvent.deleteObserver(this)
        InventoryEvent.deleteObserver(this)
        ProductBalanceEvent.deleteObserver(this)
    }

    private fun startBarCodeReader() {
        createDialogFragment(BarcodeReadDialog {
            // A blank scan result is ignored, so no empty code is submitted.
            if (it.isNotBlank()) {
                playSound(R.raw.scanner_beep)
                binding?.productBalanceEdit?.setText(it)
                binding?.productBalanceEdit?.dispachEvent(KeyEvent.KEYCODE_ENTER)
            }
        })
    }

    /**
     * Only one permission is requested, so only the first grant result is checked; a denial or an
     * empty result does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == RequestCodes.REQUEST_CAMERA.code && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startBarCodeReader()
        }
    }


}
