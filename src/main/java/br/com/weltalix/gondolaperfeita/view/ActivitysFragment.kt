/*
 * Runs a spoken, step-by-step dialogue that walks the user through the activities loaded by
 * ActivityViewModel, mixing voice answers with barcode reads. Each prompt is spoken through
 * speeche under a request code. onSpeechResults dispatches the recognized answer on that code, and
 * onDoneSpeaking moves flows on as soon as a confirmation has finished speaking. ActivityViewModel
 * holds the shared state (current action text, product, address, capacities, inventory position
 * and the running flag), and its LiveData streams feed the observers set in onActivityCreated. The
 * usual order is: a first sync, ACTIVITY_SYNC success setting the running flag, executeActivity
 * asking for a product read, isValidEan checking it, and posValidateAction choosing the next
 * question by activity type.
 */
package br.com.weltalix.gondolaperfeita.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentActivitysBinding
import br.com.weltalix.gondolaperfeita.enums.ActivityCodes
import br.com.weltalix.gondolaperfeita.enums.ActivityStructureAction
import br.com.weltalix.gondolaperfeita.enums.ActivityType
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.enums.RequestCodes
import br.com.weltalix.gondolaperfeita.enums.StatusCode
import br.com.weltalix.gondolaperfeita.extensions.dispachEvent
import br.com.weltalix.gondolaperfeita.extensions.toNumbers
import br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler
import br.com.weltalix.gondolaperfeita.utils.SpeechUtils
import br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.SpeechViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.ActivityViewModelFactory
import jsl.barcodlib.BarcodeReadDialog

/**
 * Besides the speech callbacks of BaseSpeechFragment, it implements ActivityHandler and passes
 * itself to the layout as handler. The layout can therefore call readBarCode and the navigation
 * methods directly. speeche is nullable, and every call made through ?. does nothing while it is
 * null.
 */
class ActivitysFragment : BaseSpeechFragment(), ActivityHandler {

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below relies on being
     * called inside that window.
     */
    internal var binding: FragmentActivitysBinding? = null
    /**
     * Created lazily on first access and scoped to this fragment through ActivityViewModelFactory.
     * It therefore survives configuration changes, and it keeps the dialogue state while the view
     * is rebuilt.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, ActivityViewModelFactory()).get(ActivityViewModel::class.java)
    }

    /**
     * Used only to fetch the reprompt texts for answers that are not a number or not a valid
     * height type.
     */
    private val speechViewModel by lazy {
        ViewModelProvider(this).get(SpeechViewModel::class.java)
    }
    /**
     * Navigation arguments. initActivits decides whether a successful sync starts the run right
     * away.
     */
    private val args by navArgs<ActivitysFragmentArgs>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as the fragment manager adds the root view
        // itself.
        binding = FragmentActivitysBinding.inflate(inflater, container, false)
        binding!!.handler = this
        // The binding property is spelled viewlModel, and the layout must use the same name.
        binding!!.viewlModel = viewModel
        return binding!!.root
    }

    /**
     * Wires every LiveData observer to viewLifecycleOwner, so they are removed with the view and
     * added again with a new one. The initial sync runs only after the observers exist, so its
     * status result is not missed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the help entry.
        setHasOptionsMenu(true)
        aquire()
        speeche?.ignoreNext(true)
        // Lets the data-bound layout observe ViewModel LiveData only while the view exists.
        binding!!.lifecycleOwner = viewLifecycleOwner
        viewModel.activitys.observe(viewLifecycleOwner, ActivitysObserver(this))

        // LiveData calls an observer only while its owner is at least STARTED. The check on the
        // fragment's own lifecycle further skips a call made while the fragment is exactly
        // STARTED. Only calls that pass it stop the progress animation and route to onSuccess or
        // onError.
        viewModel.status.observe(viewLifecycleOwner, {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                stopProgressAnimation()
                when (it.status) {
                    StatusCode.SUCCESS -> onSuccess(it.requestCode)
                    // An ERROR status must carry a message, or the !! throws.
                    StatusCode.ERROR -> onError(it.message!!)
                    else -> Unit
                }
            }
        })

        viewModel.inventoryEan.observe(viewLifecycleOwner, EanObserver(this))

        // Beeps when the field holds exactly one character, which is the first character of a
        // scan, and only while a product read is expected. currentRequestCode must already hold a
        // value, or the !! throws.
        viewModel.barCode.observe(viewLifecycleOwner, {
            if (it.length == 1 && viewModel.currentRequestCode.value!! == ActivityCodes.PRODUCT_VALIDATION.code) playSound(
                R.raw.scanner_beep
            )
        })

        // This flag is the on/off switch of the whole dialogue. Turning it on starts the next
        // activity, and turning it off cuts off any speech in progress.
        viewModel.isActivitysRunning.observe(viewLifecycleOwner, {
            if (it) executeActivity()
            else
                speeche?.stopSpeach()
        })

        // A scanner's Enter submits the code read, while the current step validates a product.
        binding?.bipProduct?.setOnEditorActionListener(BarcodeEditorActionListener(this))

        // Swallows any Enter typed into the hidden field and warns the user
        binding?.focusThief?.setOnEditorActionListener { v, _, event ->

            if (event?.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                (v as EditText).text?.clear()
                playSound(R.raw.sound_error)
                true
            } else false
        }

        // On a recreated fragment the retained ViewModel still holds the loaded activities, so the
        // sync is sent only on a fresh creation. Its outcome comes back through the status
        // observer as ACTIVITY_SYNC.
        if (savedInstanceState == null) {
            startProgressAnimation()
            viewModel.syncActivits()
        }
    }


    /**
     * Receives a scanned code, or an empty string when the user says the product is missing. In
     * validation mode a match moves on to the type-specific step. A mismatch re-prompts,
     * escalating once invalidProductCount reaches 2: a count of 1 repeats the instruction, while a
     * count of 2 asks the yes/no question of invalideEanError1.
     */
    internal fun isValidEan(barCode: String) {
        // Scanning is re-enabled first, so every outcome below leaves the field accepting further
        // reads.
        viewModel.setCanBip(true)
        if (!viewModel.collectInventory) {
            if (viewModel.validateBarCode(barCode)) {
                // DEFAULT is used as a neutral code that no answer branch in onSpeechResults handles,
                // so the validated product is not read again.
                viewModel.setCurrentRequestCode(SpeechUtils.DEFAULT)
                // A blank code is the "product missing" path, reached by voice through request
                // EMPTY. It skips the normal instruction and goes straight to the empty-shelf
                // handling.
                if (barCode.isBlank()) posValidateActionEmpty()
                else posValidateAction()
            } else if (viewModel.invalidProductCount >= 2) invalideEanError1()
            else invalideEanError2()
        } else {
            // In inventory collection the code is not checked locally. consultProduct answers
            // through the ViewModel's LiveData, and the status observer stops this animation.
            startProgressAnimation()
            viewModel.consultProduct(barCode)
        }
    }

    /**
     * Asked under INVALID_PRODUCT. A yes answer only acknowledges, while a no answer speaks the
     * restart text under STOP, which ends the run once spoken.
     */
    private fun invalideEanError1() {
        speeche?.speak(viewModel.invalideProductPrefix, getString(R.string.invalideEanError1),
            ActivityCodes.INVALID_PRODUCT.code, true, false)
    }

    /**
     * Keeps PRODUCT_VALIDATION as the request code, so after the hint the user is expected to scan
     * again rather than answer.
     */
    private fun invalideEanError2() {
        val message =
            "Você deve ler o produto ${viewModel.productDescription} no ${viewModel.getSectionModulo()} "
        speeche?.speak(viewModel.invalideProductPrefix, message,
            ActivityCodes.PRODUCT_VALIDATION.code, false, false)
    }

    /**
     * Chooses the first question after a successful read and stores its text in viewModel.action,
     * which WHAT_TO_DO and WHERE_AM_I repeat later. Activity types not listed here speak nothing.
     */
    private fun posValidateAction() {
        when (viewModel.getActivityType()) {
            // Replacement and re-addressing use the same collect prompt but different request
            // codes. Their answers are then handled by the TO_RECALL or TO_RE_ADDRESSING branch.
            ActivityType.TYPE_REPLACEMENT -> {
                viewModel.action =
                    getString(R.string.recolha_a_quantidade, viewModel.productDescription)
                speeche?.speak(viewModel.action, ActivityCodes.TO_RECALL.code, false, true)
            }
            ActivityType.TYPE_RE_ADDRESSING -> {
                viewModel.action =
                    getString(R.string.recolha_a_quantidade, viewModel.productDescription)
                speeche?.speak(viewModel.action, ActivityCodes.TO_RE_ADDRESSING.code,
                    false, true)
            }
            // The full sentence naming the product is kept in action for repetition, but only the
            // short quantity prompt is spoken.
            ActivityType.TYPE_INVENTORY, ActivityType.TYPE_INVENTORY_ANDRESS -> {
                viewModel.action =
                    getString(
                        R.string.diga_a_quantidade_do_produto,
                        viewModel.productDescription
                    )
                // Inventory types ask for a quantity under CAPACITY, the code whose handler parses
                // numbers.
                speeche?.speak(getString(R.string.diga_a_quantidade),
                    SpeechUtils.CAPACITY, true, true)
            }
            // The spoken text combines the product, the next activity's current capacity and the
            // question. The answer's keywords are sorted in the CAPACITY_OR_FRONT branch.
            ActivityType.INCREMENNT_FRONT -> {
                viewModel.action =
                    "Diga se deseja aumentar a capacidade ou adicionar uma nova frente?"
                val speakMessage = getString(
                    R.string.aumentar_capacidade_ou_frente, viewModel.productDescription,
                    viewModel.getNextActivity()?.capacity, viewModel.action
                )
                speeche?.speak(speakMessage, ActivityCodes.CAPACITY_OR_FRONT.code, true, true)
            }
            else -> Unit
        }
    }

    /**
     * Enters the collect branches as if the user had already answered, passing the IS_EMPTY marker
     * instead of a spoken word. The TO_RECALL and TO_RE_ADDRESSING handlers accept that exact
     * string alongside their keywords. Inventory types ask for the quantity as usual, and any
     * other type gets the escalated invalid-product question.
     */
    private fun posValidateActionEmpty() {
        when (viewModel.getActivityType()) {
            ActivityType.TYPE_REPLACEMENT -> {
                onSpeechResults(ActivityCodes.TO_RECALL.code, SpeechUtils.STATUS_SUCCESS, "IS_EMPTY")
            }
            ActivityType.TYPE_RE_ADDRESSING -> {
                onSpeechResults(ActivityCodes.TO_RE_ADDRESSING.code, SpeechUtils.STATUS_SUCCESS, "IS_EMPTY")
            }
            ActivityType.TYPE_INVENTORY, ActivityType.TYPE_INVENTORY_ANDRESS -> {
                posValidateAction()
            }
            else -> invalideEanError1()
        }
    }

    /**
     * Speaks the opening step of the next activity, or handles the case where none is loaded. With
     * none loaded but pending activities reported, it re-syncs with ACTIVITY_JUMP. With nothing
     * pending, it only says so under DEFAULT, which no answer branch picks up.
     */
    internal fun executeActivity() {
        val nextActivity = viewModel.getNextActivity()
        if (nextActivity == null) {
            if(viewModel.getActivityPendingCount(0) > 0){
                speakWaitMoment()
                startProgressAnimation()
                viewModel.syncActivits(RequestCode.ACTIVITY_JUMP)
            }else
                speeche?.speak(getString(R.string.nenhuma_atividade_pendente),
                    SpeechUtils.DEFAULT, false, true)
        } else {
            // Inside run, unqualified names such as lastStartedPrefixModulo and setCanBip resolve
            // to ActivityViewModel members.
            viewModel.run {
                // A finished activity skips the read and asks whether to go on. That answer is
                // handled in the NEXT_ACTIVITY branch, where a yes calls this method again.
                if (!activityIsFinished(nextActivity.type)) {
                    val module = lastStartedPrefixModulo
                    val message = executeActivityGetMessage(ActivityCodes.PRODUCT_VALIDATION.code)
                    Log.e("Descrição: ", "PRODUTO: $message Modulo $module")
                    // A structure-collection activity starts with a quantity question instead of a
                    // scan. Scanning is disabled, and the current request code is set to the
                    // activity type's own code, which keeps the barCode beep and the EMPTY voice
                    // path inactive.
                    if (nextActivity.type.toInt() == ActivityType.COLLECT_STRUCTURE.code) {
                        setCurrentRequestCode(nextActivity.type.toInt())
                        setCanBip(false)
                        speeche?.speak(
                            " $module,   ", message,
                            ActivityCodes.STRUCTURE_QUANTITY.code, true, true)
                    } else {
                        speeche?.speak(
                            " $module,   ",
                            message,
                            ActivityCodes.PRODUCT_VALIDATION.code, false, true)
                    }
                } else speeche?.speak(viewModel.finishedActivtyPrefix, "Pronto para a próxima atividade??",
                    ActivityCodes.NEXT_ACTIVITY.code, true, true)
            }
        }
    }

    /**
     * Does nothing without a context. Without camera permission it only requests the permission,
     * and the reader opens later from onRequestPermissionsResult.
     */
    override fun readBarCode() {
        if (context != null) {
            if (ContextCompat.checkSelfPermission(
                    context!!, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED) {
                startBarCodeReader()
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA),
                    RequestCodes.REQUEST_CAMERA.code)
            }
        }
    }

    /**
     * A denial, or any other request code, leaves the reader closed with nothing spoken.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The reader opens once the camera is granted.
        if (requestCode == RequestCodes.REQUEST_CAMERA.code &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startBarCodeReader()
        }
    }

    /**
     * Each navigation handler below moves to another screen through the generated directions class
     * and passes no arguments.
     */
    override fun colectStructure() {
        val action =
            ActivitysFragmentDirections.actionActivitysFragmentToCollectSectionFragment()
        findNavController().navigate(action)
    }

    override fun viewStructure() {
        val action =
            ActivitysFragmentDirections.actionActivitysFragmentToViewGondolaStructure()
        findNavController().navigate(action)
    }

    override fun productSurvey() {
        val action =
            ActivitysFragmentDirections.actionActivitysFragmentToInventoryFragment()
        findNavController().navigate(action)
    }

    override fun productBalance() {
        val action =
            ActivitysFragmentDirections.actionActivitysFragmentToProductBalanceFragmant()
        findNavController().navigate(action)
    }

    override fun supplySuggestion() {
        val action =
            ActivitysFragmentDirections.actionActivitysFragmentToSupplySuggestionFragment()
        findNavController().navigate(action)
    }

    /**
     * A non-blank camera read is written into the scan field, and an Enter key event is dispatched
     * on it. The camera result therefore reaches the same editor-action listener as a hardware
     * scanner.
     */
    private fun startBarCodeReader() {
        createDialogFragment(BarcodeReadDialog { barcode: String ->
            if (barcode.isNotBlank()) {
                playSound(R.raw.scanner_beep)
                binding?.bipProduct?.setText(barcode)
                binding?.bipProduct?.dispachEvent(KeyEvent.KEYCODE_ENTER)
            }
        })
    }


    /**
     * Called when an utterance ends, with the code it was spoken under. Only the codes listed act
     * here, for steps that continue on their own after a confirmation instead of waiting for an
     * answer. Any other code does nothing.
     */
    override fun onDoneSpeaking(requestCode: Int?) {
        when (requestCode) {
            // JUMP is spoken after the user chose to skip: once "activity left pending" finishes
            // speaking, the jump is sent.
            SpeechUtils.JUMP -> {
                startProgressAnimation()
                viewModel.jumpActivity()
            }

            // STOP ends the run after the "restart when ready" message has been spoken.
            SpeechUtils.STOP -> viewModel.setIsActivitysRunning(false)

            // Follows the "Ok.. N" spoken by the CAPACITY branch after it has stored the quantity.
            // Inventory collection moves to the next position read. Replacement may still need the
            // other product's capacity, while re-addressing is finished at once. Other types were
            // already finished in the CAPACITY branch.
            ActivityCodes.CAPACITY_OK.code -> {
                // A quantity that finished the last activity may leave the list empty before
                // "Ok.." is spoken to the end.
                val type = viewModel.getNextActivity()?.let { viewModel.getActivityType() }

                // Inventory mode is checked before the type, so it still prompts for the next
                // position even when type is null because no activity is left.
                if (viewModel.collectInventory) {
                    val speakText = "Vá para ${viewModel.inventoryPositionFullName} e leia o produto"
                    viewModel.also {
                        it.action = speakText
                        it.setCurrentRequestCode(ActivityCodes.PRODUCT_VALIDATION.code)
                        it.setCanBip(true)
                    }
                    speeche?.speak(
                        speakText,
                        ActivityCodes.COLLECT_PRODUCT_INVENTORY.code, false, true
                    )
                } else if (type == ActivityType.TYPE_REPLACEMENT) {
                    // The branches are tried in order. With destinationCapacityValue null the flow
                    // goes to TO_DESTINATION, as after ORIGN_CAPACITY_OK. A value of 0 asks for
                    // the destination product's capacity, and an originCapacity of 0 asks for the
                    // origin product's. Only when neither is pending does the replacement finish.
                    when {
                        viewModel.destinationCapacityValue == null ->
                            onSpeechResults(ActivityCodes.TO_DESTINATION.code,
                                SpeechUtils.STATUS_SUCCESS, "ORIGN_CAPACITY_OK")
                        viewModel.destinationCapacityValue == 0 -> {
                            viewModel.apply {
                                // Clearing the value makes the next CAPACITY answer be stored as the
                                // destination capacity.
                                destinationCapacity.value = null
                                productDescription = getNextActivity()!!.destinationProductDescription
                                action = "Diga a capacidade do produto $productDescription..."
                                speeche?.speak(action, SpeechUtils.CAPACITY, true, true)
                            }
                        }
                        // Like the branch above, clearing the LiveData makes the next CAPACITY
                        // answer be stored as the origin capacity.
                        viewModel.originCapacity == 0 -> {
                            viewModel.apply {
                                orignCapacity.value = null
                                productDescription = getNextActivity()!!.productDescription
                                action = "Diga a capacidade do produto $productDescription..."
                                speeche?.speak(action, SpeechUtils.CAPACITY, true, true)
                            }
                        }
                        else -> {
                            speakWaitMoment()
                            startProgressAnimation()
                            viewModel.finishActivity()
                        }
                    }
                } else if (type == ActivityType.TYPE_RE_ADDRESSING) {
                    speakWaitMoment()
                    startProgressAnimation()
                    viewModel.finishActivity()
                }
            }

            // Spoken after the ORIGN_CAPACITY branch has stored the origin capacity. The
            // TO_DESTINATION handler is called directly with its marker to ask for the destination
            // product.
            ActivityCodes.ORIGN_CAPACITY_OK.code ->
                onSpeechResults(ActivityCodes.TO_DESTINATION.code,
                    SpeechUtils.STATUS_SUCCESS, "ORIGN_CAPACITY_OK")

            // Follows the "no products to move" message from TO_RECALL. The destination capacity
            // is cleared, and the capacity of the destination product is then asked under
            // CAPACITY. The !! requires an activity to still be loaded.
            ActivityCodes.ALL_PRODUCTS_IS_EMPTY.code -> {
                viewModel.apply {
                    destinationCapacity.value = null
                    action =
                        "Diga a capacidade do produto ${getNextActivity()!!.destinationProductDescription}..."
                    speeche?.speak(action, SpeechUtils.CAPACITY, true, true)
                }
            }

            // Every confirmed structure answer ends up here, and the step to ask next is read from
            // the ViewModel rather than carried in the request code.
            ActivityCodes.STRUCTURE_NEXT_ACTION.code -> {
                when (viewModel.getCurrentStructureAction()) {
                    ActivityStructureAction.COLLECT_HEIGHT_QUANTITY -> {
                        // For module 3, String.format with %02d yields "Diga se o módulo 03 é
                        // igual ao módulo 02.". Module 1 has no previous module, so it asks for
                        // its height count directly.
                        val currentModule = viewModel.getcurrentModule().toInt()
                        if (currentModule > 1) {
                            val speakText = String.format(
                                "Diga se o módulo %02d é igual ao módulo %02d.",
                                currentModule, currentModule.minus(1))

                            viewModel.action = speakText
                            speeche?.speak(speakText,
                                ActivityCodes.NEXT_MODULE_EQUALS_PREVIOUS.code,
                                true, true)
                        } else {
                            val speakText =
                                "Diga quantas alturas tem o Módulo ${viewModel.getcurrentModule()}"
                            viewModel.action = speakText
                            speeche?.speak(speakText,
                                ActivityCodes.STRUCTURE_QUANTITY.code, true, true)
                        }
                    }

                    // Once the second height is selected, one yes/no question can fill every
                    // height of the module. Otherwise the type of the selected height is asked on
                    // its own.
                    ActivityStructureAction.COLLECT_TYPE_HEIGHT -> {
                        if (viewModel.isSecondHeightSelected()) {
                            val speakText = "Diga se todas as alturas desse módulo são iguais"
                            viewModel.action = speakText
                            speeche?.speak(speakText,
                                ActivityCodes.ALL_TYPE_HEIGHT_EQUALS.code,
                                true, true)
                        } else {
                            val speakText =
                                "Diga o tipo da altura ${viewModel.getSelectedHeight()}"
                            viewModel.action = speakText
                            speeche?.speak(speakText,
                                ActivityCodes.COLLECT_TYPE_HEIGHT.code, true, true)
                        }
                    }

                    // Starts a chain of requests: sendStructure succeeds as RECORD_STRUCTURE,
                    // onSuccess then calls finishStructureActivity, and its
                    // FINISH_STRUCTURE_ACTIVITY success speaks under STRUCTURE_NEXT_ACTION, which
                    // returns to this when block.
                    ActivityStructureAction.RECORD_STRUCTURE -> {
                        speakWaitMoment()
                        startProgressAnimation()
                        viewModel.sendStructure()
                    }

                    // Opens inventory collection on the next activity's street, starting from the
                    // first module and height collected, with the module count and suggested next
                    // height. deleteLastActivity is called after the navigation is handed to the
                    // UI thread.
                    ActivityStructureAction.COLLECT_INVENTORY -> {
                        activity?.runOnUiThread {
                            viewModel.apply {
                                val direction =
                                    ActivitysFragmentDirections.actionActivitysFragmentToInventoryFragment(
                                        getNextActivity()?.homeStreet, getFirstModule(),
                                        getFirstHeight(), getModuleQuantity(), suggestedNextHeight
                                    )
                                findNavController().navigate(direction)
                            }
                        }
                        viewModel.deleteLastActivity()
                    }

                    else -> speeche?.speak("Algo deu errado... Tente novamente.", SpeechUtils.DEFAULT,
                        false, true)

                }
            }
        }
    }


    /**
     * Central dispatcher for recognized answers. requestCode is the code the prompt was spoken
     * under, status is the recognizer's outcome and result is the text heard. Apart from
     * TRY_AGAIN, answers act only while the run is on. isActivitysRunning must hold a value, or
     * the !! throws.
     */
    override fun onSpeechResults(requestCode: Int?, status: Int, result: String) {
        Log.e("Result", "$result length: ${result.length}")
        // TRY_AGAIN is the answer to the retry question asked after a failed request
        if (requestCode != SpeechUtils.TRY_AGAIN) {
            if (viewModel.isActivitysRunning.value!!) {

                when (requestCode) {
                    // The number is parsed with toNumbers, which is expected to throw on
                    // non-numeric text, and the catch then asks again for a number only. "Ok.. N"
                    // is spoken under CAPACITY_OK, whose onDoneSpeaking handler reads the values
                    // stored below.
                    SpeechUtils.CAPACITY -> {

                        // STATUS_SUCCESS is the success status of recognition. Any other status asks again
                        // for a number only.
                        if (status == SpeechUtils.STATUS_SUCCESS) {
                            try {
                                val quantity = result.toNumbers()
                                speeche?.speak("Ok.. $quantity",
                                    ActivityCodes.CAPACITY_OK.code, false, true)
                                when {
                                    // Inventory collection is checked first, so while
                                    // collectInventory is set every number goes to the inventory
                                    // list, whatever the activity type.
                                    viewModel.collectInventory -> viewModel.addToInventoreList(quantity)
                                    viewModel.getActivityType() == ActivityType.TYPE_REPLACEMENT -> {
                                        viewModel.action = "Diga a capacidade..."
                                        viewModel.setCapacity(quantity)
                                    }
                                    viewModel.getActivityType() == ActivityType.TYPE_RE_ADDRESSING -> {
                                        viewModel.action = "Diga a capacidade..."
                                        viewModel.setCapacity(quantity)
                                    }
                                    else -> {
                                        startProgressAnimation()
                                        viewModel.finishActivity(quantity)
                                    }
                                }
                            } catch (e: Exception) {
                                speeche?.speak(speechViewModel.getQuantityOnlyMessage(), SpeechUtils.NO_SAVE)
                            }
                        } else speeche?.speak(speechViewModel.getQuantityOnlyMessage(),
                            SpeechUtils.NO_SAVE)
                    }

                    // Repeats the last instruction
                    SpeechUtils.WHAT_TO_DO -> {
                        val type = viewModel.getActivityType()
                        val isInventory = (type == ActivityType.TYPE_INVENTORY
                                || type == ActivityType.TYPE_INVENTORY_ANDRESS)
                        if (viewModel.action.isNotBlank()) {
                            // Inventory answers return to product validation so a scan can follow.
                            // Other types use DEFAULT and wait.
                            speeche?.speak(viewModel.action,
                                if (isInventory) ActivityCodes.PRODUCT_VALIDATION.code
                                else SpeechUtils.DEFAULT,
                                false, true)
                        } else {
                            speeche?.speak(
                                "Desculpe... Não lembro de ter dito pra você" +
                                        " fazer algo.. ",
                                0, false, false)
                        }
                    }

                    // Numeric answers of structure collection. Which ViewModel field they fill
                    // depends on the current structure step, and an accepted value always
                    // continues through STRUCTURE_NEXT_ACTION.
                    ActivityCodes.STRUCTURE_QUANTITY.code -> {
                        try {
                            val quantity = result.toNumbers()
                            when (viewModel.getCurrentStructureAction()) {
                                ActivityStructureAction.COLLECT_MODULE -> {
                                    viewModel.setModuleQuantity(quantity)
                                    speeche?.speak("Ok.. $quantity",
                                        ActivityCodes.STRUCTURE_NEXT_ACTION.code,
                                        false, true)
                                }

                                ActivityStructureAction.COLLECT_HEIGHT_QUANTITY -> {
                                    // setModuleHeight reports whether the count is accepted. A
                                    // rejected count re-asks under the same code, so the next
                                    // answer comes back to this branch.
                                    if (viewModel.setModuleHeight(quantity)) {
                                        speeche?.speak("OK... $quantity",
                                            ActivityCodes.STRUCTURE_NEXT_ACTION.code,
                                            false, true)
                                    } else {
                                        speeche?.speak(
                                            "O módulo pode ter até 9 alturas... Diga uma altura válida.",
                                            ActivityCodes.STRUCTURE_QUANTITY.code, true,
                                            true)
                                    }

                                }
                                else -> speeche?.speak(
                                    "Algo deu errado... Tente novamente.", 0)

                            }
                        } catch (e: Exception) {
                            speeche?.speak(speechViewModel.getQuantityOnlyMessage(), SpeechUtils.NO_SAVE)
                        }
                    }

                    // The raw recognized text is passed on unparsed, and the ViewModel decides
                    // whether it names a valid height type.
                    ActivityCodes.COLLECT_TYPE_HEIGHT.code -> {
                        if (viewModel.setSelectedModuleTypeHeight(result)) {
                            speeche?.speak(
                                "Ok!! $result...",
                                ActivityCodes.STRUCTURE_NEXT_ACTION.code,
                                false, true
                            )
                        } else {
                            speeche?.speak(
                                speechViewModel.getInvalidTypeHeightMessage(), 0
                            )
                        }
                    }

                    // A whole answer equal to "não" is needed, ignoring case. "não sei" is not a
                    // no, and it falls to the yes-or-no reprompt under NO_SAVE.
                    ActivityCodes.ALL_TYPE_HEIGHT_EQUALS.code -> {
                        when {
                            speeche!!.containsConfirm(result) -> {
                                viewModel.setAllSelectedModuleTypeHeight()
                                speeche?.speak("Ok!!",
                                    ActivityCodes.STRUCTURE_NEXT_ACTION.code,
                                    false, true)
                            }


                            result.equals("não", true) -> {
                                val speakText =
                                    "Diga o tipo da altura ${viewModel.getSelectedHeight()}"
                                viewModel.action = speakText
                                speeche?.speak(speakText,
                                    ActivityCodes.COLLECT_TYPE_HEIGHT.code,
                                    true, true)
                            }

                            else -> speeche?.speak(getString(R.string.responda_sim_ou_nao), SpeechUtils.NO_SAVE)

                        }
                    }

                    // A no clears the module list before asking for this module's height count, so
                    // nothing copied earlier is left behind.
                    ActivityCodes.NEXT_MODULE_EQUALS_PREVIOUS.code -> {

                        when {
                            speeche!!.containsConfirm(result) -> {
                                viewModel.setModuleEqualsPrevious()
                                speeche?.speak("Ok!!",
                                    ActivityCodes.STRUCTURE_NEXT_ACTION.code,
                                    false, true)
                            }

                            result.equals("não", true) -> {
                                viewModel.clearModuleList()
                                val speakText = "Diga quantas alturas tem o Módulo" +
                                        " ${viewModel.getcurrentModule()}"
                                viewModel.action = speakText
                                speeche?.speak(speakText,
                                    ActivityCodes.STRUCTURE_QUANTITY.code, true, true)
                            }

                            else -> speeche?.speak(getString(R.string.responda_sim_ou_nao), SpeechUtils.NO_SAVE)
                        }
                    }

                    // Spoken under STOP, so onDoneSpeaking clears the running flag only after the
                    // restart advice has been heard.
                    SpeechUtils.STOP -> {
                        speeche?.speak("Ok...", getString(R.string.reinicie_quando_pronto),
                            SpeechUtils.STOP, false, true)
                    }

                    SpeechUtils.JUMP -> {
                        // With an activity loaded, confirm the skip first; the jump then runs in
                        // onDoneSpeaking for JUMP. With none loaded, sync directly.
                        if (viewModel.getNextActivity() != null)
                            speeche?.speak("Ok...",
                                getString(R.string.atividade_ficou_pendente),
                                SpeechUtils.JUMP, false, true)
                        else {
                            speakWaitMoment()
                            startProgressAnimation()
                            viewModel.syncActivits(RequestCode.ACTIVITY_JUMP)
                        }
                    }

                    // Goes back to the previous inventory position
                    SpeechUtils.BACK -> {
                        if (viewModel.collectInventory) {
                            // Position 1 is the first one, so going back is refused there. From
                            // position 3, for example, the ViewModel steps back and the new
                            // position is announced.
                            if (viewModel.inventoryPosition.toInt() > 1) {
                                viewModel.inventoryPreviusPosition()
                                viewModel.action =
                                    "Leia o produto na ${viewModel.inventoryPositionFullName}"
                                speeche?.speak(viewModel.action,
                                    ActivityCodes.COLLECT_PRODUCT_INVENTORY.code, false, true)
                            } else {
                                speeche?.speak("Você está na primeira posição. No" +
                                        " momento não há como voltar.", SpeechUtils.DEFAULT,
                                    false, true)
                            }
                        } else iDidNotUnderstand()
                    }

                    // Tells the current address
                    SpeechUtils.WHERE_AM_I -> {
                        val type = viewModel.getActivityType()
                        val isInventory = (type == ActivityType.TYPE_INVENTORY
                                || type == ActivityType.TYPE_INVENTORY_ANDRESS)
                        if (viewModel.andress.isNotBlank()) {
                            val message = "${viewModel.andress} e ${viewModel.action}"
                            speeche?.speak(viewModel.getSection(), message,
                                if (isInventory) ActivityCodes.PRODUCT_VALIDATION.code
                                else SpeechUtils.DEFAULT,
                                false, true)
                        } else {
                            speeche?.speak(
                                "No momento, Não tenho informação sobre seu endereço atual",
                                0, false, false)
                        }
                    }

                    // Follows the escalated invalid-product question. A yes only acknowledges
                    // under NO_SAVE, while a no ends the run through the STOP message.
                    ActivityCodes.INVALID_PRODUCT.code -> {
                        if (speeche!!.containsConfirm(result)) {
                            speeche?.speak("ok!!", SpeechUtils.NO_SAVE, false, false)
                        } else if (result.equals("não", true)) {

                            speeche?.speak("Ok...", getString(R.string.reinicie_quando_pronto),
                                SpeechUtils.STOP, false, true)

                        } else speeche?.speak(getString(R.string.responda_sim_ou_nao), SpeechUtils.NO_SAVE)
                    }

                    // A yes calls executeActivity again for the next loaded activity. A no turns
                    // the run off immediately and only then speaks the restart advice.
                    ActivityCodes.NEXT_ACTIVITY.code -> {
                        when {
                            speeche!!.containsConfirm(result) -> {
                                viewModel.setLetsStart(true)
                                executeActivity()
                            }

                            result.equals("não", true) -> {
                                viewModel.setIsActivitysRunning(false)
                                speeche?.speak("ok!!",
                                    getString(R.string.reinicie_quando_pronto),
                                    0, false, false)
                            }

                            else -> speeche?.speak(getString(R.string.responda_sim_ou_nao), SpeechUtils.NO_SAVE)
                        }
                    }

                    // The keywords match anywhere in the answer, ignoring case, so "já terminei"
                    // is accepted, as is the IS_EMPTY marker. Either way the current address
                    // becomes the destination, and the user is sent there with a CAPACITY
                    // question.
                    ActivityCodes.TO_RE_ADDRESSING.code -> {
                        if (result == "IS_EMPTY" || result.contains("pronto", true) ||
                            result.contains("ok", true) ||
                            result.contains("recolhido", true) ||
                            result.contains("recolhida", true) ||
                            result.contains("terminei", true)
                        ) {

                            val goToMessage = getString(
                                R.string.va_para,
                                viewModel.getDestinationAndress(false))

                            viewModel.also {
                                it.andress = it.fullDestinationAndress
                                // An empty shelf has nothing to place, so the capacity is asked
                                // for directly instead of first telling the user to place the
                                // product.
                                if (result == "IS_EMPTY") {
                                    it.action = "Diga a capacidade do produto ${
                                        it.productDescription}" +
                                            " na posição.."
                                    speeche?.speak("$goToMessage, e Ao chegar..." +
                                            " ${it.action}...", SpeechUtils.CAPACITY, false, true)

                                } else {
                                    it.action = "coloque o produto ${it.productDescription}" +
                                            " na posição.. Ao terminar.. diga a capacidade.."
                                    speeche?.speak("$goToMessage, e ${it.action}...", SpeechUtils.CAPACITY,
                                        false, true)
                                }
                            }

                        } else iDidNotUnderstand()
                    }

                    // Collect step of a replacement, run in two passes. organizeProduc false marks
                    // the first pass on the origin product. The second pass, after the destination
                    // product has been read, finds organizeProduc true. Each IS_EMPTY answer
                    // increments the empty-product count used to choose the closing question.
                    ActivityCodes.TO_RECALL.code -> {


                        if (result == "IS_EMPTY" || result.contains("pronto", true) ||
                            result.contains("ok", true) ||
                            result.contains("recolhido", true) ||
                            result.contains("recolhida", true) ||
                            result.contains("terminei", true)
                        ) {

                            if (result == "IS_EMPTY") viewModel.incrementProductEmptyCount()

                            // The flag is reset at once, so the next TO_RECALL answer is handled
                            // as a first pass again.
                            if (viewModel.organizeProduc.value!!) {
                                viewModel.organizeProduc.value = false
                                viewModel.productDescription =
                                    viewModel.getNextActivity()!!.productDescription
                                if (result == "IS_EMPTY") {

                                    // If the empty count exceeds 1, for example after both passes
                                    // answered IS_EMPTY, there is nothing to move, and
                                    // ALL_PRODUCTS_IS_EMPTY takes over. Otherwise the destination
                                    // capacity is set to 0, which CAPACITY_OK later treats as
                                    // still to be asked.
                                    if (viewModel.productEmptyCountValue > 1) {
                                        speeche?.speak(
                                            getString(R.string.nao_ha_produtos_para_mover),
                                            ActivityCodes.ALL_PRODUCTS_IS_EMPTY.code,
                                            false, true
                                        )
                                    } else {
                                        viewModel.apply {
                                            destinationCapacity.value = 0
                                            action = "Coloque o produto $productDescription" +
                                                    " na gondola e diga a capacidade..."
                                            speeche?.speak(action, SpeechUtils.CAPACITY, false, true)
                                        }
                                    }
                                } else when (viewModel.productEmptyCountValue) {
                                    0 -> {
                                        viewModel.apply {
                                            action = "Coloque o produto $productDescription" +
                                                    " na gondola e diga a capacidade..."
                                            speeche?.speak(action, SpeechUtils.CAPACITY, false, true)
                                        }
                                    }
                                    else -> {
                                        viewModel.apply {
                                            productDescription =
                                                getNextActivity()!!.destinationProductDescription
                                            andress = fullOrignAndress
                                            action = "coloque o produto $productDescription" +
                                                    " na posição.. Ao terminar.. diga a capacidade.."
                                            speeche?.speak("Va para ${getOrignAndress(true)}" +
                                                    " e $action", SpeechUtils.CAPACITY, false, true)
                                        }
                                    }
                                }

                            } else {
                                if (result == "IS_EMPTY") viewModel.setCapacity(0)
                                val goToMessage = getString(
                                    R.string.va_para, viewModel.getDestinationAndress(false))
                                viewModel.also {
                                    it.action = goToMessage

                                    it.getNextActivity()?.let { nextActivity ->
                                        if (nextActivity.destinationProductDescription
                                                .isNotBlank()
                                        ) {
                                            it.also { viewModel ->
                                                viewModel.productDescription =
                                                    nextActivity.destinationProductDescription
                                                viewModel.setCurrentRequestCode(ActivityCodes.PRODUCT_VALIDATION.code)
                                                viewModel.setProductCode(
                                                    nextActivity.destinationProduct)
                                                viewModel.setProductEan(
                                                    nextActivity.destinationEan)
                                                viewModel.andress =
                                                    viewModel.fullDestinationAndress
                                                viewModel.organizeProduc.value = true
                                                viewModel.action =
                                                    "leia o produto ${viewModel.productDescription}"
                                            }
                                            // Spoken under TO_DESTINATION, but the EMPTY voice
                                            // command still works here, because the current
                                            // request code is PRODUCT_VALIDATION.
                                            speeche?.speak(
                                                "$goToMessage, e ${it.action}" +
                                                        "... Se o produto não existir diga.. Vazio...",
                                                ActivityCodes.TO_DESTINATION.code, false,
                                                true
                                            )
                                        }
                                    }
                                }
                            }
                        } else iDidNotUnderstand()
                    }

                    // action is set before parsing, so WHAT_TO_DO repeats the capacity question
                    // even when the number could not be read.
                    ActivityCodes.ORIGN_CAPACITY.code -> {
                        viewModel.action = "Diga a capacidade..."
                        try {
                            val quantity = result.toNumbers()
                            speeche?.speak("Ok.. $quantity", ActivityCodes.ORIGN_CAPACITY_OK.code,
                                false, true)
                            viewModel.setCapacity(quantity)
                        } catch (e: Exception) {
                            speeche?.speak(speechViewModel.getQuantityOnlyMessage(), SpeechUtils.NO_SAVE)
                        }

                    }

                    // Two entries: the ORIGN_CAPACITY_OK marker, passed in directly from
                    // onDoneSpeaking, switches to the destination product and sends the user to
                    // the origin address. Otherwise, an arrival word such as "pronto" or "cheguei"
                    // asks for the capacity at the destination address.
                    ActivityCodes.TO_DESTINATION.code -> {

                        if (result == "ORIGN_CAPACITY_OK") {
                            viewModel.productDescription =
                                viewModel.getNextActivity()!!.destinationProductDescription
                            viewModel.action = "Va para ${
                                viewModel.getOrignAndress(true)} e coloque o produto ${
                                viewModel.productDescription} na posição.." +
                                    " Ao terminar.. diga a capacidade.."

                            speeche?.speak(viewModel.action, SpeechUtils.CAPACITY, false, true)
                        } else if (result.contains("pronto", true) ||
                            result.contains("cheguei", true)
                        ) {
                            viewModel.also {
                                it.andress = it.fullDestinationAndress
                                it.action = "Coloque o produto ${it.productDescription}" +
                                        " na gondola e diga a capacidade..."
                                speeche?.speak(it.action, SpeechUtils.CAPACITY, false, true)
                            }

                        } else iDidNotUnderstand()
                    }

                    // On arrival the destination product is organized at the origin address, and
                    // the user's confirmation is handled by FINALIZE_REPLACEMENT. With no activity
                    // loaded, the description becomes an empty string.
                    ActivityCodes.TO_ORIGN.code -> {
                        if (result.contains("pronto", true) ||
                            result.contains("cheguei", true)
                        ) {
                            viewModel.also {
                                it.productDescription =
                                    it.getNextActivity()?.destinationProductDescription ?: ""
                                it.action = "Organize o produto ${it.productDescription} n${
                                    it.getOrignAndress(true)}."
                                speeche?.speak(it.action,
                                    ActivityCodes.FINALIZE_REPLACEMENT.code,
                                    false, true)
                            }

                        } else iDidNotUnderstand()
                    }

                    // "Ok!!" is spoken under NEXT_ACTIVITY while finishActivity is sent, so the
                    // following answer is read as the go-on question.
                    ActivityCodes.FINALIZE_REPLACEMENT.code -> {
                        if (result.contains("pronto", true) ||
                            result.contains("ok", true) ||
                            result.contains("terminei", true)
                        ) {
                            speeche?.speak("Ok!!", ActivityCodes.NEXT_ACTIVITY.code,
                                false,
                                true)
                            startProgressAnimation()
                            viewModel.finishActivity()
                        } else iDidNotUnderstand()
                    }

                    // The capacity keywords are checked first, so "aumentar frente" counts as a
                    // capacity request, because it contains "aumentar".
                    ActivityCodes.CAPACITY_OR_FRONT.code -> {
                        when {
                            result.contains("capacidade", true) ||
                                    result.contains("aumentar", true) -> {

                                viewModel.action = "Diga a nova capacidade"
                                speeche?.speak("Diga a nova capacidade", SpeechUtils.CAPACITY, true, true)
                            }
                            result.contains("frente", true) ||
                                    result.contains("adicionar", true) -> {
                                viewModel.action =
                                    "Recolha uma frente do produto ${viewModel.frontProductDescription}"
                                speeche?.speak(viewModel.action,
                                    ActivityCodes.COLAPSE_FRONT.code, false, true)
                            }

                            else -> iDidNotUnderstand()
                        }

                    }

                    // Turning collectInventory on changes later behaviour: CAPACITY answers go to
                    // the inventory list, and CAPACITY_OK prompts for positions instead of
                    // capacities.
                    ActivityCodes.COLAPSE_FRONT.code -> {
                        if (result.contains("pronto", true) ||
                            result.contains("ok", true) ||
                            result.contains("terminei", true)
                        ) {

                            viewModel.also {
                                it.collectInventory = true
                                it.action =
                                    "Organize a gondola para adicionar o produto ${it.productDescription}"
                                speeche?.speak(it.action,
                                    ActivityCodes.FINALIZE_REPLACEMENT.code,
                                    false, true)
                            }
                        } else iDidNotUnderstand()
                    }

                    // Spoken under STOP, so the run ends once the timeout message has been heard.
                    SpeechUtils.SPEECH_TIMEOUT -> {
                        speeche?.speak(
                            "Entendo que você não consegue continuar agora... Continue quando puder... Obrigado!",
                            SpeechUtils.STOP)
                    }

                    // Only the finishing words are handled here, because product reads come in
                    // through the scan field. Sending the inventory also disables scanning.
                    ActivityCodes.COLLECT_PRODUCT_INVENTORY.code -> {

                        if (result.contains("terminei", true) ||
                            result.contains("concluir", true) ||
                            result.contains("finalizar", true)
                        ) {
                            speeche?.speak("Ok!!", ActivityCodes.NEXT_ACTIVITY.code,
                                false, true)

                            startProgressAnimation()
                            viewModel.setCanBip(false)
                            viewModel.sendInventory()
                        } else {
                            iDidNotUnderstand()
                        }
                    }

                    // Product missing from the shelf while a product read is expected
                    SpeechUtils.EMPTY -> {
                        // isValidEan with an empty string runs the validation path, and
                        // posValidateActionEmpty handles a blank code. The current request code
                        // must hold a value, or the !! throws.
                        if (viewModel.currentRequestCode.value!! == ActivityCodes.PRODUCT_VALIDATION.code)
                            isValidEan("")
                        else iDidNotUnderstand()
                    }

                    else -> iDidNotUnderstand()
                }
            } else{
                // Any answer other than TRY_AGAIN given while the run is off only gets the "not
                // started" notice.
                speeche?.speak(getString(R.string.atividade_não_iniciada),
                SpeechUtils.DEFAULT, false, true)
            }
        } else {
            // The retry question (TRY_AGAIN) accepts a confirmation or a "try again" phrase. A plain
            // "não" only acknowledges, and anything else asks for yes or no.
            if (speeche!!.containsConfirm(result) || speeche!!.containsTryAgain(result)) {
                // tryAgain resends the request that failed, and its outcome returns through the
                // status observer, which stops this animation.
                speeche?.speak("ok!!", SpeechUtils.NO_SAVE, false, false)
                startProgressAnimation()
                viewModel.tryAgain()
            } else if (result.equals("não", true)) {
                speeche?.speak("ok!!", SpeechUtils.NO_SAVE, false, false)
            } else {
                speeche?.speak(getString(R.string.responda_sim_ou_nao), SpeechUtils.NO_SAVE)
            }
        }
    }

    /**
     * Spoken under DEFAULT before long requests, so no answer branch reacts to it.
     */
    private fun speakWaitMoment() {
        speeche?.speak("Aguarde um momento...",
            SpeechUtils.DEFAULT, false, false)
    }

    /**
     * The wave animation runs while the recognizer listens. The isAnimating check keeps repeated
     * start calls from restarting it.
     */
    override fun onSpeechStarted() {
        binding?.wave?.apply {
            if (!isAnimating) {
                setAnimation("wiggle.json")
                playAnimation()
            }
        }
    }

    /**
     * Resetting to frame 0 leaves the wave at rest on its first frame until the next start.
     */
    override fun onSpeechFinished() {
        binding?.wave?.apply {
            cancelAnimation()
            frame = 0
        }
    }

    /**
     * Adds the help entry handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the help item is consumed here. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.help) {
            findNavController().navigate(
                ActivitysFragmentDirections.activitysFragmentToActivityhelpFragment())
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The binding is released, so the !! uses above must not run after this point. The running
     * flag lives in the ViewModel, which can outlive the view, so it is cleared here.
     */
    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        viewModel.setIsActivitysRunning(false)
        super.onDestroyView()
    }

    /**
     * Reacts to successful requests by their code, and codes not listed do nothing here.
     */
    private fun onSuccess(requestCode: RequestCode?) {
        when (requestCode) {
            // A recorded activity leads into inventory collection only when collectInventory is
            // set, for example after COLAPSE_FRONT. The first position is announced, and scanning
            // is opened for it.
            RequestCode.ACTIVITY_RECORD -> {
                if (viewModel.collectInventory) {
                    activity?.runOnUiThread {
                        val speakText =
                            "Vá para ${viewModel.inventoryPositionFullName} e leia o produto"
                        viewModel.also {
                            it.action = speakText
                            it.setCurrentRequestCode(
                                ActivityCodes.PRODUCT_VALIDATION.code)
                            it.setCanBip(true)
                        }
                        speeche?.speak("Iniciando coleta... ", speakText,
                            ActivityCodes.COLLECT_PRODUCT_INVENTORY.code, false, true)
                    }
                }
            }
            // The structure is saved first, and finishing the structure activity is a separate
            // request that follows it.
            RequestCode.RECORD_STRUCTURE -> {
                startProgressAnimation()
                viewModel.finishStructureActivity()
            }
            // Spoken under STRUCTURE_NEXT_ACTION, so once it ends, onDoneSpeaking runs the next
            // structure step.
            RequestCode.FINISH_STRUCTURE_ACTIVITY -> {
                speeche?.speak("Você será direcionado para coletar o inventário!",
                    ActivityCodes.STRUCTURE_NEXT_ACTION.code, false, true)
            }
            // A sync starts the run only when the navigation argument asks for it. The running
            // observer then calls executeActivity.
            RequestCode.ACTIVITY_SYNC -> viewModel.setIsActivitysRunning(args.initActivits)
            else -> Unit
        }
    }

    /**
     * The error text and the retry question are spoken together on the UI thread. The user's
     * answer comes back under TRY_AGAIN to the top of onSpeechResults, where a yes calls tryAgain.
     */
    private fun onError(message: String) {
        activity?.runOnUiThread {
            val speakText = message
            // Speaks the error and then the retry question under TRY_AGAIN, the only code handled while
            // activities are not running.
            speeche?.speak(speakText, getString(R.string.tentar_novamente),
                SpeechUtils.TRY_AGAIN)
        }
    }
}
