/*
 * Runs a voice-guided inventory screen where the user scans product barcodes level by level along
 * a shelf module and answers spoken prompts. Observers on InventoryViewModel LiveData rebuild and
 * highlight the drawn levels, choose which of the next-level, next-module or finish actions is
 * active, and announce the starting address. Outcomes of view model work arrive as InventoryEvent
 * and SpeakEvent notifications in update. Each prompt is spoken with a request code, and
 * onDoneSpeaking and onSpeechResults branch on that code, so the code decides what the next answer
 * means. A main-thread handler posts a spoken barcode reminder, and most steps that start a new
 * prompt cancel it first.
 */
package br.com.weltalix.gondolaperfeita.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.custom.directions.CollectInventoryFragmentDirections
import br.com.weltalix.gondolaperfeita.databinding.FragmentInventoryBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.enums.RequestCodes
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.event.SpeakEvent
import br.com.weltalix.gondolaperfeita.extensions.dispachEvent
import br.com.weltalix.gondolaperfeita.extensions.toNumbers
import br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler
import br.com.weltalix.gondolaperfeita.interfaces.StructureViewFactoryHandler
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.utils.SpeechUtils
import br.com.weltalix.gondolaperfeita.utils.ViewFactory
import br.com.weltalix.gondolaperfeita.view.dialog.InventoryProductDetailDialog
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.SpeechViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.InventoryViewModelFactory
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseModule
import jsl.barcodlib.BarcodeReadDialog
import java.util.Locale
import java.util.Observable

class InventoryFragment : BaseSpeechFragment(), InventoryHandler,
    StructureViewFactoryHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive after the view is
     * gone reach it through ?. and do nothing.
     */
    private var binding: FragmentInventoryBinding? = null

    /**
     * Scoped to this fragment and built through InventoryViewModelFactory on first use, so state
     * such as the current inventory outlives view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, InventoryViewModelFactory()).get(InventoryViewModel::class.java)
    }

    private val speechViewModel by lazy {
        ViewModelProvider(this).get(SpeechViewModel::class.java)
    }

    /**
     * A null street means no address was passed, and onActivityCreated then loads the client's
     * last inventory instead of building one from these arguments.
     */
    private val args: InventoryFragmentArgs by navArgs()

    /**
     * The binding's handler is this fragment, so layout bindings call the InventoryHandler methods
     * here. Event observers are registered here and removed in onDestroyView, which pairs them
     * with the view's lifetime.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInventoryBinding.inflate(inflater, container, false).apply {
            handler = this@InventoryFragment
        }

        registerObservers()

        return binding!!.root
    }

    /**
     * Looks up the level row by its Int tag and paints it highlighted, then resets only the row
     * tagged height + 1. For example, highlighting 2 resets 3, so the cleanup assumes the walk
     * moves from higher tags to lower ones and leaves other rows as they are.
     */
    private fun hightLightHeight(height: Int) {
        binding?.gondolaLayout?.findViewWithTag<LinearLayout>((height))?.let {
            if (activity != null) {
                it.background = ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.gondula_hight_light_height_background
                )
            }
        }

        removeHightLightHeight(height + 1)
    }

    /**
     * Tags 0 and below are never reset. When called from hightLightHeight the argument is height +
     * 1, so this guard only takes effect for negative heights.
     */
    private fun removeHightLightHeight(height: Int) {
        if (height > 0) {
            binding?.gondolaLayout?.findViewWithTag<LinearLayout>(height)?.let {
                if (activity != null) {
                    it.background = ContextCompat.getDrawable(
                        activity!!,
                        R.drawable.gondula_height_background
                    )
                }
            }
        }
    }

    /**
     * Runs before the currentModuleHeight observer recreates the rows. Without it the rows would
     * be appended again and findViewWithTag could match a stale duplicate.
     */
    private fun destroyViews() {
        binding?.gondolaLayout?.removeAllViews()
        binding?.numberContainer?.removeAllViews()
    }

    /**
     * Bound to the main looper so the reminder runs on the UI thread. It is set to null in
     * onDestroyView.
     */
    private var waitingHanlder: Handler? =  Handler(Looper.getMainLooper())

    // Reminds the user that a barcode is expected; re-armed after each spoken step
    private var waitingRunnable: Runnable? = object : Runnable {
        override fun run() {
            // Removing itself drops any other pending copy. The request code WAITING_BAR_CODE
            // matches none of onDoneSpeaking's branches, so finishing the reminder does not post
            // another one.
            waitingHanlder?.removeCallbacks(this)
            speeche?.speak("Aguardando código de barras!!", WAITING_BAR_CODE, false, false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Enables the options menu whose help item is handled in onOptionsItemSelected.
        setHasOptionsMenu(true)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewlModel = viewModel

        // Each newly reported inventory moves the highlight to its level.
        viewModel.lastInventory.observe(viewLifecycleOwner, Observer {
            hightLightHeight(it.height.toInt())
        })

        // Announces the current address and enables scanning. If endress has no value, nothing is
        // said and scanning stays as it was.
        viewModel.letsStart.observe(viewLifecycleOwner, Observer {
            if (it) {
                val barCode = viewModel.endress.value
                barCode?.let { data ->
                    waitingHanlder?.removeCallbacks(waitingRunnable!!)
                    viewModel.setCanbip(true)
                    speeche?.speak(speechViewModel.getLetsStartPrefix(), "$data. Leia o produto.")
                }
            }
        })

        // The next-level and next-module buttons are made mutually exclusive: on the last level
        // only next-module is offered.
        viewModel.inLastHeight.observe(viewLifecycleOwner, Observer {
            activity?.runOnUiThread {
                viewModel.btnNextHeightVisible = !it
                viewModel.btnNextModuleVisible = it
            }
        })

        // On the last street, finish is shown, and next-level visibility is recomputed from
        // nextHeightIsPosible, overriding what the inLastHeight observer set.
        viewModel.inLastStreet.observe(viewLifecycleOwner, Observer {
            activity?.runOnUiThread {
                viewModel.btnNextHeightVisible = viewModel.nextHeightIsPosible()
                viewModel.btnFinshVisible = it
            }
        })

        // Rebuilds both columns from scratch. For example, lastHeight = 3 creates four number
        // labels and four level rows, for 3, 2, 1 and 0. The current level is then re-highlighted
        // and the products are redrawn, because the new rows start empty.
        viewModel.currentModuleHeight.observe(viewLifecycleOwner, Observer { lastHeight ->

            val viewFactory = ViewFactory(activity!!, this)

            destroyViews()

            for (i in lastHeight downTo 0) {
                (viewFactory.createGondolaHeightNumberView(i, binding?.numberContainer!!))
            }

            for (i in lastHeight downTo 0) {
                viewFactory.createGondolaModuleHeightView(i, binding?.gondolaLayout!!)
            }

            viewModel.getIngentory()?.let {
                hightLightHeight(it.height.toInt())
            }


            // modules may still be null here; updateGondolaLayout then only clears the rows.
            updateGondolaLayout(viewModel.modules.value)

        })

        viewModel.modules.observe(viewLifecycleOwner, Observer {
            it?.let { updateGondolaLayout(it) }
        })

        // The beep plays only when the code reaches one character, so a multi-character scan beeps
        // once, not once per character.
        viewModel.barCode.observe(viewLifecycleOwner, Observer {
            if (it.length == 1) {
                playSound(R.raw.scanner_beep)
            }
        })


        activity?.runOnUiThread {
            binding?.bipProduct?.setOnEditorActionListener { v, _, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val editText = v as EditText
                    speeche?.stopSpeach()
                    // Scanning stays blocked until a later step sets canBip again, for example
                    // letsStart, NEXT, CAPACITY, BACK or a "não" to the competitor question.
                    viewModel.setCanbip(false)
                    var barCode = editText.text.toString()
                    // A 12-digit code gets a leading 7, so "891234567890" becomes "7891234567890".
                    // Every other length is sent unchanged.
                    if (barCode.length == 12) {
                        barCode = "7$barCode"
                    }
                    // After the field is cleared, the hint keeps showing the last submitted code.
                    binding?.bipProduct?.hint = barCode
                    waitingHanlder?.removeCallbacks(waitingRunnable!!)
                    startProgressAnimation()
                    // The lookup result comes back through update as PRODUCT_FOUND,
                    // PRODUCT_NOT_FOUND or STATUS_ERROR, and each of these stops the progress
                    // animation started above.
                    viewModel.consultProduct(barCode)
                    editText.text?.clear()
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }

            // Enter in this field plays an error sound and throws the text away, so input that
            // lands here is never looked up.
            binding?.focusThief?.setOnEditorActionListener { v, _, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    playSound(R.raw.sound_error)
                    val editText = v as EditText
                    editText.text?.clear()
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }
        }


        setSubTitle("Coletar produto")

        // A new session starts when there is no saved state and no inventory in progress, or when
        // the view model holds a different client than AppContex.client. Otherwise the existing
        // session resumes and only the start announcement is repeated.
        if ((savedInstanceState == null && viewModel.getIngentory() == null) || viewModel.client.value != AppContex.client) {

            if (args.street == null) {
                startProgressAnimation()
                viewModel.findLastInventory(AppContex.client)
            } else {
                viewModel.setModuleQuantity(args.moduleQuantity)

                // The next module is the current one plus one, zero-padded: module "07" gives
                // "08". With a single module there is no next module, and both next fields are
                // empty strings.
                val nextModule = if (args.moduleQuantity > 1) String.format(
                    "%02d",
                    args.module!!.toInt() + 1
                ) else ""
                val nextStreet = if (args.moduleQuantity > 1) args.street else ""
                // The current position is fixed to "1" and the next one to "2".
                viewModel.setInventory(
                    args.street!!, args.module!!, args.height.toString(), "1",
                    nextStreet!!, nextModule, args.nextHeight!!, "2"
                )


            }
        } else {
            viewModel.letsStart.value = true
        }

        aquire()
    }

    companion object {
        /**
         * Request code for the barcode reminder prompt.
         */
        const val WAITING_BAR_CODE = 100
    }

    /**
     * Opens the scanner right away if the camera permission is held. Otherwise it asks for it, and
     * onRequestPermissionsResult opens the scanner once it is granted.
     */
    override fun readBarCode() {
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED) {
                startBarCodeReader()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    RequestCodes.REQUEST_CAMERA.code
                )

            }
        }
    }

    /**
     * Picks the action from the button flags, checking next-level first, then finish, then
     * next-module. If no flag is set or there is no position, nothing happens. Passing true sends
     * "0", which skips the position-1 empty check in the handlers.
     */
    private fun next(ignoreEmptyHeigth: Boolean) {
        viewModel.getPosition()?.let {
            val position = if (ignoreEmptyHeigth) "0" else it.toString()
            when {
                viewModel.btnNextHeightVisible -> {
                    nextHeight(position)
                }
                viewModel.btnFinshVisible -> {
                    finish(position)
                }
                viewModel.btnNextModuleVisible -> {
                    nextModule(position)
                }
            }

        }
    }

    /**
     * The EMPTY_HEIGHT code routes the spoken answer to the matching branch of onSpeechResults.
     */
    private fun emptyHeight() {
        speeche?.speak(getString(R.string.atencao),
            getString(R.string.alert_altura_esta_vazia), SpeechUtils.EMPTY_HEIGHT)
    }

    override fun nextHeight(position: String) {

        // Position 1 is treated as nothing scanned on this level. The user is asked to confirm
        // with request EMPTY_HEIGHT, and a "yes" there calls next(true).
        if (position.toInt() == 1) {
            emptyHeight()
        } else {
            // A null heightBelow makes the prompt say "próxima altura" instead of a level number.
            val nextHeight = viewModel.heightBelow
            val title = "Va para a "
            val msg = if (nextHeight == null) "próxima altura" else "altura $nextHeight"
            speeche?.speak( "ok!", "$title$msg ", SpeechUtils.NO_SAVE, false, false)
            viewModel.nextHeight()
        }
    }

    override fun nextModule(position: String) {

        if (position.toInt() == 1) {
            emptyHeight()
        } else {
            // The progress animation started here is stopped by the next InventoryEvent handled in
            // update.
            speeche?.speak("Aguarde um momento...", SpeechUtils.NO_SAVE, false, false)
            startProgressAnimation()
            viewModel.recordInventory(true)
        }
    }


    override fun refreshInventory() {
        startProgressAnimation()
        viewModel.refreshInventory()
    }

    /**
     * Same empty-level check as nextHeight. Recording with next = false is the path that ends the
     * collection.
     */
    override fun finish(position: String) {

        if (position.toInt() == 1) {
            emptyHeight()
        } else {
            speeche?.speak(
                "ok!",
                "Finalizando coleta do inventário.", SpeechUtils.NO_SAVE, false, false
            )

            startProgressAnimation()
            viewModel.recordInventory(
                true,
                next = false
            )

        }
    }

    /**
     * The payload must be an Array: index 0 holds the event, and some events carry a String at
     * index 1. Any other payload is ignored.
     */
    override fun update(obj: Observable?, any: Any?) {
        if (any != null && any is Array<*>) {
            if (obj is SpeakEvent) {
                // Listening starts with the DEFAULT code, so an answer that no branch handles gets
                // the not-understood message.
                if (any[0] == Events.START_SPEECH_INPUT) {
                    waitingHanlder?.removeCallbacks(waitingRunnable!!)
                    speeche?.speechInput(SpeechUtils.DEFAULT)
                }

            } else if (obj is InventoryEvent) {
                when (any[0]) {
                    Events.STATUS_SUCCESS -> stopProgressAnimation()

                    Events.RECORD_SUCCESS -> {
                        stopProgressAnimation()
                    }

                    // Asks whether the product belongs to a competitor. The answer is handled in
                    // the PRODUCT_NOT_FOUND branch of onSpeechResults.
                    Events.PRODUCT_NOT_FOUND -> {

                        stopProgressAnimation()
                        activity?.runOnUiThread {
                            speeche?.speak("O produto não foi encontrado!",
                                "Diga se esse é um produto da concorrência",
                                SpeechUtils.PRODUCT_NOT_FOUND)
                            waitingHanlder?.removeCallbacks(waitingRunnable!!)
                        }
                    }

                    // The description at index 1 is lowercased using the pt-BR locale. The
                    // capacity question that follows uses the CAPACITY code.
                    Events.PRODUCT_FOUND -> {
                        val description = any[1] as String
                        stopProgressAnimation()
                        activity?.runOnUiThread {
                            waitingHanlder?.removeCallbacks(waitingRunnable!!)
                            speeche?.speak(
                                description.toLowerCase(Locale("Pt", "BR")),
                                getString(R.string.confirme_a_capacidade),
                                SpeechUtils.CAPACITY)
                        }
                    }

                    // The error text at index 1 is spoken, then the user is asked whether to
                    // retry; the reply goes to the TRY_AGAIN branch.
                    Events.STATUS_ERROR -> {
                        stopProgressAnimation()
                        speeche?.speak(
                            any[1] as String,
                            getString(R.string.tentar_novamente),
                            SpeechUtils.TRY_AGAIN)
                    }

                    // Navigation runs on the UI thread and passes backToActivits to the activities
                    // screen.
                    Events.FINISH -> {
                        stopProgressAnimation()
                        activity?.runOnUiThread {
                            val value = viewModel.backToActivits.value!!
                            findNavController().navigate(CollectInventoryFragmentDirections.toActivitysFragment(value))
                        }
                    }

                    // The message at index 1 is spoken with NO_SAVE, so onDoneSpeaking takes no
                    // action when it finishes.
                    Events.NEXT_MODULE -> {
                        stopProgressAnimation()
                        speeche?.speak("ok!", any[1] as String, SpeechUtils.NO_SAVE, false, false)
                    }

                }
            }
        }
    }

    /**
     * Empties every level row, treating each child of gondolaLayout as a LinearLayout, then adds
     * one item per module to the row tagged with its height. A null list leaves the rows empty.
     */
    private fun updateGondolaLayout(list: List<ResponseModule>?) {

        val viewFactory = ViewFactory(activity!!, this)

        binding?.let { bind ->
            bind.gondolaLayout.let {
                for (i in 0 until it.childCount) {
                    (it.getChildAt(i) as LinearLayout).removeAllViews()
                }
            }
        }

        list?.forEach { module ->
            addProductToGondulaLayout(
                module.height,
                module.imageUrl,
                viewFactory
            )
        }
    }

    private fun addProductToGondulaLayout(
        height: Int?,
        imageUrl: String?,
        viewFactory: ViewFactory

    ) {

        // Modules with a null height are skipped. If no row carries the tag, item is null and is
        // passed on as such.
        height?.let { heightNotNull ->
            val item = binding?.gondolaLayout!!.findViewWithTag<LinearLayout>(heightNotNull)
            viewFactory.createGondolaItemView(item, imageUrl)
        }
    }

    /**
     * Opens the detail dialog only when a product exists at that level and position; otherwise the
     * tap does nothing.
     */
    override fun onModuleItemClick(height: Int, position: Int) {
        val product = viewModel.findProduct(height, position)
        product?.let {
            createDialogFragment(InventoryProductDetailDialog(product))
        }
    }

    override fun onDoubleTap(event: MotionEvent, selectedViewTag: Int, position: Int) {
    }

    /**
     * The request code tells which prompt just finished. NEXT and WHERE_AM_I reopen scanning and rearm the
     * reminder, NEXT_POSITION announces the position to scan, and STOP leaves the screen.
     */
    override fun onDoneSpeaking(requestCode: Int?) {
        when (requestCode) {
            // Follows the CAPACITY step: when "Ok.. capacity" finishes, the position read from
            // getPosition at that moment is announced.
            SpeechUtils.NEXT_POSITION -> {
                viewModel.getPosition()?.let {
                    speeche?.speak(getString(R.string.bip_a_posicao, it.toString()))
                }

            }
            SpeechUtils.NEXT, SpeechUtils.WHERE_AM_I -> {
                viewModel.canBip.value = true
                waitingHanlder?.removeCallbacks(waitingRunnable!!)
                // Removing before posting keeps a repeated NEXT/WHERE_AM_I from stacking several
                // reminders. The reminder fires 7000 ms after speaking ends.
                waitingHanlder?.postDelayed(waitingRunnable!!, 7000)
            }

            // Reached after the farewell spoken in the STOP and SPEECH_TIMEOUT branches of
            // onSpeechResults.
            SpeechUtils.STOP -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * requestCode is the code of the prompt whose answer this is. result is the recognized text,
     * and status is checked only in the CAPACITY branch.
     */
    override fun onSpeechResults(requestCode: Int?, status: Int, result: String) {

        when (requestCode) {

            // Speaks with the STOP code so that onDoneSpeaking leaves the screen once the reply
            // ends.
            SpeechUtils.STOP -> {
                waitingHanlder?.removeCallbacks(waitingRunnable!!)
                speeche?.speak("Ok!!", SpeechUtils.STOP)
            }

            // The NEXT code makes onDoneSpeaking re-enable scanning and rearm the reminder.
            // next(false) keeps the empty-level check.
            SpeechUtils.NEXT -> {
                waitingHanlder?.removeCallbacks(waitingRunnable!!)
                speeche?.speak("Ok!!", SpeechUtils.NEXT)
                next(false)
            }

            SpeechUtils.WHERE_AM_I -> {
                viewModel.endress.value?.let { endress ->
                    waitingHanlder?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak("Você parou na", "$endress! Leia o código de barras.", SpeechUtils.WHERE_AM_I)
                }
            }

            // "Yes" answers match by substring, ignoring case, so "sim, está vazia" counts. Only
            // an exact "não" declines, and anything else asks again.
            SpeechUtils.EMPTY_HEIGHT -> {

                when {
                    result.contains("sim", true) || result.contains("claro", true)
                            || result.contains("com certeza", true) -> {
                        speeche?.speak("ok", SpeechUtils.NO_SAVE, false, false)

                        next(true)
                    }
                    result.equals("não", true) -> {
                        speeche?.speak("ok", SpeechUtils.NO_SAVE, false, false)
                    }
                    else -> {
                        speeche?.speak("Por favor.. Responda sim ou não.", SpeechUtils.NO_SAVE)
                    }
                }

            }

            // A confirm or retry answer reruns the failed request through tryAgain behind the
            // progress animation; an exact "não" just acknowledges.
            SpeechUtils.TRY_AGAIN -> {
                with(speeche!!) {
                    when {
                        containsConfirm(result) || containsTryAgain(result) -> {
                            speak("ok!!", SpeechUtils.NO_SAVE, false, false)
                            startProgressAnimation()
                            viewModel.tryAgain()
                        }
                        result.equals("não", true) -> {
                            speak("ok!!", SpeechUtils.NO_SAVE, false, false)
                        }

                        else -> {
                            speak(getString(R.string.responda_sim_ou_nao), SpeechUtils.NO_SAVE)
                        }
                    }
                }
            }

            // The farewell uses the STOP code, so the screen closes when it ends.
            SpeechUtils.SPEECH_TIMEOUT -> {
                waitingHanlder?.removeCallbacks(waitingRunnable!!)
                speeche?.speak("Entendo que você não consegue continuar agora... Continue quando puder... Obrigado!", SpeechUtils.STOP)
            }

            // At position 3, for example, this steps back and asks for position 2. At position 1
            // the request is refused and no position changes.
            SpeechUtils.BACK -> {
                viewModel.getPosition()?.let {

                    if (it > 1) {
                        viewModel.previusPosition()
                        waitingHanlder?.removeCallbacks(waitingRunnable!!)
                        viewModel.setCanbip(true)
                        speeche?.speak("Leia o produto da posição ${it- 1}", SpeechUtils.BACK)
                    } else {
                        waitingHanlder?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak("Você está na primeira posição. No momento não há como voltar.", SpeechUtils.NO_SAVE)
                    }
                }
            }

            SpeechUtils.DO_NOT_BOTHER -> {
                speeche?.speak("ok", SpeechUtils.NO_SAVE, false, false)
            }

            // "sim" matches as a substring, while "é" and "e" must match exactly. A yes marks the
            // product as a competitor's and moves to the capacity question; an exact "não" asks
            // for a new scan.
            SpeechUtils.PRODUCT_NOT_FOUND -> when {
                result.contains("sim", true) || result.equals("é", true) || result.equals("e", true) -> {
                    viewModel.setCompetition(true)
                    activity?.runOnUiThread {
                        waitingHanlder?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak("Ok.. Diga a capacidade desse produto??",
                            SpeechUtils.CAPACITY)
                    }

                }

                result.equals("não", true) -> {
                    speeche?.speak("Leia o código do produto novamente.")
                    viewModel.canBip.value = true
                }

                else -> {
                    speeche?.speak("Por favor.. Responda sim ou não.",SpeechUtils.NO_SAVE)
                }
            }

            SpeechUtils.CAPACITY -> {
                // Here status STATUS_SUCCESS is the path that parses the capacity. Any other status repeats
                // the capacity prompt.
                if (status != SpeechUtils.STATUS_SUCCESS) {
                    waitingHanlder?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(speechViewModel.getCapacityOnlyMessage(), SpeechUtils.NO_SAVE)
                } else {

                    try {

                        // If the spoken text cannot be turned into a number, the catch below asks
                        // for the capacity again.
                        val capacity = result.toNumbers()

                        // The order matters: capacity is set, the item is added to the list, the
                        // reminder is rearmed, and only then does the position advance.
                        viewModel.setCapacity(
                            capacity
                        )

                        waitingHanlder?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak("Ok.. $capacity", SpeechUtils.NEXT_POSITION)
                        viewModel.canBip.value = true
                        viewModel.addToInventoryList()
                        // Removing before posting keeps exactly one reminder pending, due 7000 ms
                        // from now.
                        waitingHanlder?.removeCallbacks(waitingRunnable!!)
                        waitingHanlder?.postDelayed(waitingRunnable!!, 7000)
                        viewModel.nextPosition()

                    } catch (e : Exception) {
                        waitingHanlder?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak(
                            speechViewModel.getCapacityOnlyMessage(),
                            0
                        )
                    }

                }
            }

            else -> {
                // Codes with no branch, including DEFAULT, get the not-understood message and drop
                // the reminder.
                waitingHanlder?.removeCallbacks(waitingRunnable!!)
                speeche?.speak(speechViewModel.getNotUnderstandMessage(), SpeechUtils.NO_SAVE, false, false)
            }
        }
    }

    override fun onSpeechStarted() {

        binding?.wave?.let {

            // Checking isAnimating keeps a running animation from being restarted on every speech
            // start.
            if (!it.isAnimating) {
                it.setAnimation("wiggle.json")
                it.playAnimation()
            }
        }

    }
    override fun onSpeechFinished() {
        binding?.wave?.let {
            it.cancelAnimation()
            // Resetting to frame 0 leaves the wave at rest until speech starts again.
            it.frame = 0
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // Only the camera request is handled; a denial leaves the screen as it is.
        if (requestCode == RequestCodes.REQUEST_CAMERA.code) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startBarCodeReader()
            }
        }
    }


    private fun startBarCodeReader() {
        // Blank results are ignored. A real code is written into bipProduct and an Enter is
        // dispatched, so it takes the same path as typed input, including the 12-digit prefix.
        createDialogFragment(BarcodeReadDialog {
            if (it.isNotBlank()) {
                playSound(R.raw.scanner_beep)
                binding?.bipProduct?.setText(it)
                binding?.bipProduct?.dispachEvent(KeyEvent.KEYCODE_ENTER)
            }
        })
    }

    private fun registerObservers() {
        InventoryEvent.addObserver(this)
        SpeakEvent.addObserver(this)
    }

    private fun unregisterObservers() {
        SpeakEvent.deleteObserver(this)
        InventoryEvent.deleteObserver(this)
        // Also drops a pending reminder so it cannot speak after the view is gone.
        waitingHanlder?.removeCallbacks(waitingRunnable!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.help -> {
                // The help item opens the help screen; other items go to the default handling.
                findNavController().navigate(InventoryFragmentDirections.actionCollectInventoryFragmentToActivityhelpFragment())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {

        // Unsaved items are sent, without moving on, before the view goes away.
        if (!viewModel.inventoryList.isEmpty()) {
            viewModel.recordInventory(
                next = false
            )
        }
        // Scanning is re-enabled so the next view starts ready to read codes.
        viewModel.setCanbip(true)
        unregisterObservers()
        // Clearing the handler and reminder makes the ?. calls in any late callbacks do nothing.
        waitingHanlder = null
        waitingRunnable = null
        // A recreated view stays silent until onActivityCreated sets letsStart true again.
        viewModel.letsStart.value = false
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

}
