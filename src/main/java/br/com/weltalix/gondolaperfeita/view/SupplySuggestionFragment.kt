/*
 * Runs a voice-driven screen that shows one supply suggestion item at a time and lets the user act
 * on it by speech. Each emission of the view model's itemSupplySuggestion fills the card and
 * speaks a prompt. The spoken answer comes back to onSpeechResults under a request code, and that
 * branch calls the view model to move between items, record grid, extra point or stock, save a
 * quantity, or confirm the whole order. The outcomes of those calls arrive as Observable
 * notifications in update(), which speaks the result and schedules the next step on
 * waitingHandler. The flags observerOk, confirmAllOk and costInvalidOk, and the index
 * viewModel.value, are shared by these paths and decide which branch a later answer takes.
 */
package br.com.weltalix.gondolaperfeita.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.FragmentSupplySuggestionBinding
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.SpeakEvent
import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import br.com.weltalix.gondolaperfeita.extensions.toNumbers
import br.com.weltalix.gondolaperfeita.utils.ImageUtils
import br.com.weltalix.gondolaperfeita.utils.SpeechUtils
import br.com.weltalix.gondolaperfeita.viewmodel.SpeechViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.SupplySuggestionViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.SupplySuggestionViewModelFactory
import java.util.Locale
import java.util.Observable

/**
 * Is registered as an observer of SpeakEvent and SupplySuggestionEvent, which call update(). It
 * uses the inherited speeche object and the progress animation methods for all voice input and
 * output.
 */
class SupplySuggestionFragment : BaseSpeechFragment() {


    /**
     * Holds a value only between onCreateView and view teardown. The many binding!! calls assume
     * the view still exists when a callback runs.
     */
    private var binding: FragmentSupplySuggestionBinding? = null
    /**
     * Scoped to this fragment and built through the factory. The screen's item state, the current
     * index and the confirm flags all live here, so every handler below reads and writes through
     * it.
     */
    internal val viewModel by lazy {

            ViewModelProvider(
                this, SupplySuggestionViewModelFactory()
            )[SupplySuggestionViewModel::class.java]
        }

        /**
         * Supplies the fixed phrases spoken back to the user: acknowledgements, "not understood"
         * and the re-ask prompts for numeric input.
         */
        private val speechViewModel by lazy {
            ViewModelProvider(
                this
            )[SpeechViewModel::class.java]
        }
        /**
         * Posts to the main looper. Delayed item loads are scheduled here, so they run on the UI
         * thread even when they are triggered from an Observable callback.
         */
        private var waitingHandler: Handler? = Handler(Looper.getMainLooper())
        /**
         * Its run only removes itself. Every removeCallbacks(waitingRunnable!!) call below cancels
         * pending posts of this one object. The delayed lambdas posted on the same handler are
         * different objects, so those calls leave them alone.
         */
        private var waitingRunnable: Runnable? = object : Runnable {
            override fun run() {
                waitingHandler?.removeCallbacks(this)
            }
        }

        /**
         * Registers the event observers as soon as the view is inflated, so service events that
         * arrive before onViewCreated still reach update().
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding = FragmentSupplySuggestionBinding.inflate(inflater, container, false)
            registerObservers()
            return binding!!.root
        }

        /**
         * Initialize animaçao de loading
         */
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            // The loading animation starts here and keeps running until the first item is shown or
            // an event handler stops it.
            super.onActivityCreated(savedInstanceState)
            startProgressAnimation()
            // Data binding needs both the lifecycle owner and the view model before the layout's
            // bound expressions can observe LiveData.
            binding?.lifecycleOwner = viewLifecycleOwner
            binding?.viewModel = viewModel
            aquire()
        }


        /**
         * Starts the service load before it attaches the item observer. The result of that load
         * comes back as SupplySuggestionEvent notifications in update().
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            viewModel.loadService()
            // onViewCreated already runs on the main thread, so runOnUiThread runs this block at
            // once instead of queueing it.
            activity?.runOnUiThread(object : Runnable{
                override fun run() {
                    // Runs for every item emitted, including items reloaded after a save or a
                    // jump. Setting observerOk tells the delayed checks in update() that the data
                    // arrived, so they skip the selectAllRoom fallback. Clearing confirmAllOk and
                    // costInvalidOk keeps a confirm-all or zeroing prompt from an earlier item
                    // from applying to this one.
                    viewModel.itemSupplySuggestion.observe(viewLifecycleOwner, androidx.lifecycle.Observer { item ->
                        try {
                            stopProgressAnimation() //Para a animação de lading
                            viewModel.setObserverOk(true)
                            viewModel.setConfirmAllOk(false)
                            viewModel.setCostInvalidOk(false)
                            // The quantity stored here is the baseline that the CONFIRM branch
                            // compares against quantity() when deciding whether to conclude the
                            // item or save a new quantity.
                            viewModel.setExtraGrid(item.extraPoint)
                            viewModel.setTextDescription(item.description)
                            viewModel.setQuantity(item.quantity)

                            // Request CONFIRM makes the listener's answer handled by the yes/no branch
                            // in onSpeechResults.
                            speeche!!.speak(" ${viewModel.textPrimarySpeakSupply()} ", SpeechUtils.CONFIRM)
                            //item concluido fica com fundo verde
                            if (item.concluded) {
                                binding!!.relativeLayoutSupplySuggestion.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_aqua_light))
                                binding!!.imageOkSupplyConcluded.visibility = View.VISIBLE
                            } else {
                                binding!!.relativeLayoutSupplySuggestion.setBackgroundColor(Color.parseColor("#EFEFEF"))
                                binding!!.imageOkSupplyConcluded.visibility = View.INVISIBLE
                            }
                            // This check runs after the concluded colouring, so an item with an
                            // invalid cost always shows red, even when it is concluded.
                            if (item.invalidCost) {
                                binding!!.relativeLayoutSupplySuggestion.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_red))
                            }
                            //ajuste de resolução
                            val layoutCardGrid = binding!!.cardSupplyGrid.layoutParams as LinearLayout.LayoutParams
                            // Width 0 with weight 1 inside a LinearLayout. With an extra point,
                            // the grid card gets weight 2 and the extra and total boxes get weight
                            // 1 each. For example, extraGrid 3 gives a 2:1:1 split and shows "+".
                            // Without one, both boxes collapse to weight 0 and height 0.
                            val relativeLayout = LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                            if (viewModel.extraGrid() > 0) {
                                layoutCardGrid.weight = 2f
                                binding!!.sum.text = "+"
                            } else {
                                layoutCardGrid.weight = 1f
                                relativeLayout.weight = 0f
                                relativeLayout.height = 0
                                binding!!.sum.text = ""
                            }
                            binding!!.cardSupplyGrid.layoutParams = layoutCardGrid
                            // The extra and total boxes receive the same LayoutParams instance, so
                            // they always get the same weight and height.
                            binding!!.relativeSupplyExtra.layoutParams = relativeLayout
                            binding!!.relativeSupplyTotal.layoutParams = relativeLayout

                            binding!!.supplyDescription.text = viewModel.textDescription()
                            // The unit must not be null. A null unit throws here, which jumps to
                            // the catch below and leaves the fields after this line with their
                            // previous values. The prompt was already spoken before this point.
                            binding!!.supplyUm.text = item.um!!.toLowerCase(Locale.getDefault())
                            binding!!.supplyOrder.text = viewModel.textOrderTo()
                            binding!!.supplyExtra.text = viewModel.extraGrid().toString()
                            // The total grid is the item's grid plus the extra point. For example,
                            // grid 12 and extra 6 show 18.
                            binding!!.supplyTotalGrid.text = (item.grid + viewModel.extraGrid()).toString()
                            binding!!.supplyQuantity.text = item.quantity.toString()
                            binding!!.supplyPrice.text = viewModel.textPrice()
                            binding!!.supplyTotalPrice.text = viewModel.textTotalPrice()
                            binding!!.supplystock.text = item.stock.toString()
                            binding!!.supplyGrid.text = item.grid.toString()
                            binding!!.text.text = viewModel.textSupplySuggestion(item)

                            val urlImg: String? = item.urlImg
                            // No image is requested when the URL is null.
                            urlImg?.let { ImageUtils.loadImage(binding!!.imageSupplySuggestion, it) }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            stopProgressAnimation()
                        }
                    })
                }

            })

        }

        /**
         * Must be balanced by unregisterObservers. Otherwise the Observables keep a reference to
         * this fragment and keep calling update() after its view is gone.
         */
        private fun registerObservers() {
            SpeakEvent.addObserver(this)
            SupplySuggestionEvent.addObserver(this)
        }

        private fun unregisterObservers() {
            SpeakEvent.deleteObserver(this)
            SupplySuggestionEvent.deleteObserver(this)
        }

        /**
         * Expects args to be an array with the event code at index 0 and, for most events, a
         * message to speak at index 1. Notifications whose args are not an array are ignored.
         */
        override fun update(o: Observable?, args: Any?) {
            if (args != null && args is Array<*>) {
                if (o is SpeakEvent) {
                    if ((args[0] == Events.STATUS_SUCCESS)) {
                        stopProgressAnimation()
                    } else if (args[0] == Events.START_SPEECH_INPUT) {
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        speeche?.speechInput(SpeechUtils.DEFAULT)
                    }
                } else if (o is SupplySuggestionEvent) {
                    // After a successful service update, waits one second. If no item has reached
                    // the observer by then (observerOk is still false), it falls back to reading
                    // all rows locally with selectAllRoom. ERROR_OBSERVER_REPEAT uses the same
                    // check, and a service error falls back immediately.
                    if (args[0] == Events.SUCCESS_UPDATE_ROOM_SERVICE) {
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        println("SERVICO GONDOLA OK ${args[1]}")
                        // Posted on a new Handler rather than waitingHandler, so no
                        // removeCallbacks call in this class can cancel it.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if(viewModel.observerOk()){
                            }else{
                                stopProgressAnimation()
                                viewModel.selectAllRoom()
                            }
                        }, 1000)
                    } else if (args[0] == Events.ERROR_UPDATE_ROOM_SERVICE) {
                        stopProgressAnimation()
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        println("ERRO SERVICO GONDOLA SOLICITANDO ROOM")
                        viewModel.selectAllRoom()

                    } else if (args[0] == Events.ERROR_OBSERVER_REPEAT) {
                        println("ERRO NO OBSERVER PEGANDO DADOS NA ROOM")
                        Handler(Looper.getMainLooper()).postDelayed({
                            if(viewModel.observerOk()){
                            }else{
                                stopProgressAnimation()
                                viewModel.selectAllRoom()
                            }
                        }, 1000)
                    } else if (args[0] == Events.SUCCESS_SAVE_QUANTITY) {
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                                speeche!!.speak(" ${args[1]} ", SpeechUtils.NO_SAVE, false, false)
                                waitingHandler!!.postDelayed(object : Runnable{
                                    override fun run() {
                                        viewModel.getContinueWhereStopped()
                                    }

                                }, 1500)
                            }

                        })
                        println("OK QUANTIDADE GONDOLA FOI GRAVADA")
                    } else if (args[0] == Events.ERROR_SAVE_QUANTITY) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                speeche!!.speak("   ${args[1]} ", SpeechUtils.NO_SAVE)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                            }

                        })
                        println("ERROR QUANTIDADE GONDOLA NÃO FOI GRAVADA")
                    } else if (args[0] == Events.SUCCESS_RECORD_GRID_STOCK_GONDOLA) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                speeche!!.speak("    ${args[1]} ", SpeechUtils.NO_SAVE, false, false)
                                waitingHandler!!.postDelayed(object : Runnable{
                                    override fun run() {
                                        viewModel.getItemSupply(viewModel.value)
                                    }

                                }, 2000)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                            }

                        })
                        println("SUCCESS GRAVA GRADE GONDOLA = ${args[0]}, ${args[1]}")
                    } else if (args[0] == Events.ERROR_RECORD_GRID_STOCK) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                speeche!!.speak("   ${args[1]} ", SpeechUtils.NO_SAVE)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                            }

                        })
                        println("ERROR GRADE GONDOLA NÃO FOI GRAVADA")
                    } else if (args[0] == Events.ERROR_RECORD) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                speeche!!.speak("  Falha na gravação!!!", SpeechUtils.NO_SAVE)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                            }

                        })
                        println("ERROR }")
                    } else if (args[0] == Events.ERROR_LOAD_ORDER_SUCCESS) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                println("ERROR AO CARREGAR ")
                                speeche!!.speak(" Erro, verifique se você tem serviço disponivel!!!", SpeechUtils.NO_SAVE, false, false)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                            }

                        })
                    } else if (args[0] == Events.CONFIRM_YOUR_WORK) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                viewModel.setConfirmAllOk(true)
                                println("CONFIRMAR SEU TRABALHO ")
                                speeche!!.speak("Voce chegou ao fim, confirme seu trabalho!!", SpeechUtils.CONFIRM)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                            }

                        })
                    }else if (args[0] == Events.SUCCESS_CONFIRM_ALL_YOUR_WORK) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                println("TRABALHO GRAVADO,  ${args[1]}")
                                speeche!!.speak("  Trabalho Gravado Com Sucesso!!!", SpeechUtils.STOP, false, false)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                                viewModel.setConfirmAllOk(false)
                            }

                        })
                    }else if (args[0] == Events.ERROR_CONFIRM_ALL_WORK) {
                        stopProgressAnimation()
                        activity?.runOnUiThread(object : Runnable{
                            override fun run() {
                                println("TRABALHO NÂO GRAVADO,  ${args[0]}")
                                speeche!!.speak("   ${args[1]} ", SpeechUtils.NO_SAVE, false, false)
                                waitingHandler?.removeCallbacks(waitingRunnable!!)
                                viewModel.setConfirmAllOk(false)
                                waitingHandler!!.postDelayed(object : Runnable{
                                    override fun run() {
                                        viewModel.getPrevItem()
                                    }

                                }, 2000)

                            }

                        })
                    }
                }
            }
        }

        /**
         * Only STOP and NEXT trigger an action when speech finishes. Utterances spoken with any
         * other request code are ignored here.
         */
        override fun onDoneSpeaking(requestCode: Int?) {
            when (requestCode) {
                // STOP is spoken after the whole order is saved; once it finishes the screen
                // navigates up.
                SpeechUtils.STOP -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    findNavController().navigateUp()
                }
                SpeechUtils.NEXT -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                }
            }


        }

        /**
         * Dispatches on the request code attached to the recognised input. status is checked only
         * by the numeric-input branches EXTRA, ALTER_GRID and ALTER_STOCK; every other branch
         * ignores it.
         */
        override fun onSpeechResults(requestCode: Int?, status: Int, result: String) {
            Log.e("Result: ", (result))
            Log.e("RESULT TAMANHO", "length: ${result.length}" +
                    ", indeces: ${result.indices}")

            Log.e("Value: ", "Position ${viewModel.value}")
            when (requestCode) {
                // Speaking the acknowledgement under STOP makes onDoneSpeaking navigate up once it
                // has finished.
                SpeechUtils.STOP -> {
                    startProgressAnimation()
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(speechViewModel.getSpeaksOksMessage(), SpeechUtils.STOP)
                }
                SpeechUtils.NEXT -> {
                    startProgressAnimation()
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche!!.speak(speechViewModel.getSpeaksOksMessage(), SpeechUtils.NEXT)
                    // Waits one second so the confirmation is spoken before moving to the next
                    // item; BACK does the same for the previous item.
                    waitingHandler!!.postDelayed({
                        viewModel.getNextItem()
                    }, 1000)
                }
                SpeechUtils.BACK -> {
                    startProgressAnimation()
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    // Spoken with no request code, so nothing happens when it finishes. The
                    // delayed getPrevItem alone moves the screen.
                    speeche?.speak(speechViewModel.getSpeaksOksMessage())
                    waitingHandler!!.postDelayed({
                        viewModel.getPrevItem()
                    }, 1000)
                }
                // These read-back requests (variant, quantity, price, stock, grid, extra point)
                // only speak a value under NO_SAVE and change no state.
                SpeechUtils.VARIANT -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(viewModel.textSpeakVariat(), SpeechUtils.NO_SAVE)
                }
                SpeechUtils.SPEAK_QUANTITY -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(" ${viewModel.quantity()} ", SpeechUtils.NO_SAVE)
                }
                SpeechUtils.PRICE -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(viewModel.textSpeakPrice(), SpeechUtils.NO_SAVE)
                }
                SpeechUtils.EXTRA -> {
                    // A status of STATUS_SUCCESS marks a usable recognition result; anything else asks again.
                    // The boolean flag passed on tells the view model this is the extra point, not
                    // the grid.
                    if (status == SpeechUtils.STATUS_SUCCESS) {
                        startProgressAnimation()
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        try {
                            // If the spoken text cannot be converted to a number, the catch stops
                            // the animation and asks for the extra point again.
                            val newExtra = result.toNumbers()
                            Log.e("newExtra?", newExtra.toString())
                            viewModel.recordGridGondola(
                                viewModel.textCodeProduct(),
                                newExtra.toString(),
                                true
                            )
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
                }
                SpeechUtils.SPEAK_STOCK_PRODUCT -> {
                    // Needs an item to have been emitted already, because value!! throws when
                    // itemSupplySuggestion has no value.
                    waitingRunnable?.let { waitingHandler?.removeCallbacks(it) }
                    speeche?.speak(" ${viewModel.itemSupplySuggestion.value!!.stock}", SpeechUtils.NO_SAVE)
                }
                SpeechUtils.SPEAK_GRID_PRODUCT -> {
                    waitingRunnable?.let { waitingHandler?.removeCallbacks(it) }
                    speeche?.speak(" ${viewModel.itemSupplySuggestion.value!!.grid}", SpeechUtils.NO_SAVE)
                }
                SpeechUtils.SPEAK_POINT_EXTRA -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(viewModel.textSpeakGridExtra(), SpeechUtils.NO_SAVE)
                }
                SpeechUtils.ALTER_GRID -> {
                    // The same flow as EXTRA, but it records the grid itself (flag false).
                    if (status == SpeechUtils.STATUS_SUCCESS) {
                        try {
                            val newGrid = result.toNumbers()
                            Log.e("NewGrid? ", newGrid.toString())
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                            viewModel.recordGridGondola(
                                viewModel.textCodeProduct(),
                                newGrid.toString(),
                                false
                            )
                        } catch (e: Exception) {
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                            speeche?.speak(speechViewModel.getNewGridOnlyMessage(), SpeechUtils.NO_SAVE)
                        }
                    } else {
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak(speechViewModel.getNewGridOnlyMessage(), SpeechUtils.NO_SAVE)
                    }
                }
                // Follows the same flow as ALTER_GRID but calls recordStockGondola. The success or
                // failure comes back through update() as SUCCESS_RECORD_GRID_STOCK_GONDOLA or
                // ERROR_RECORD_GRID_STOCK.
                SpeechUtils.ALTER_STOCK -> {
                    if (status == SpeechUtils.STATUS_SUCCESS) {
                        try {
                            val newStock = result.toNumbers()
                            Log.e("NewStock? ", newStock.toString())
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                            viewModel.recordStockGondola(
                                viewModel.textCodeProduct(),
                                newStock.toString()
                            )
                        } catch (e: Exception) {
                            waitingHandler?.removeCallbacks(waitingRunnable!!)
                            speeche?.speak(speechViewModel.getNewStockOnlyMessage(), SpeechUtils.NO_SAVE)
                        }
                    } else {
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak(speechViewModel.getNewStockOnlyMessage(), SpeechUtils.NO_SAVE)
                    }
                }
                SpeechUtils.LAST_ORDER -> {
                    stopProgressAnimation()
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak(viewModel.textSpeakLastOrder(), SpeechUtils.NO_SAVE)
                    waitingRunnable?.let {
                        waitingHandler?.removeCallbacks(it)
                    }
                }
                // The spoken number is a 1-based order position. For example, "5" is index 4, and
                // the screen jumps only if list[4].order equals 5. It then sets viewModel.value to
                // 4 and loads that item after one second. A number outside the list, such as 0
                // (index -1), throws and is answered with the go-to-order prompt.
                SpeechUtils.ORDER_GO -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    try {
                        val numberOrder = result.toNumbers()
                        Log.e("NumberOrder? ", numberOrder.toString())
                        startProgressAnimation()
                        if (viewModel.listLiveSupplySuggestion.value!![numberOrder - 1].order == numberOrder) {
                            speeche?.speak(speechViewModel.getSpeaksOksMessage())
                            viewModel.value = numberOrder-1
                            waitingHandler!!.postDelayed({
                                viewModel.getItemSupply(viewModel.value)
                            }, 1000)
                        }
                    } catch (e: Exception) {
                        stopProgressAnimation()
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak("   ${speechViewModel.getGoOrderOnlyMessage()}", SpeechUtils.NO_SAVE)
                    }
                }
                SpeechUtils.CONFIRM -> {
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    // Matching ignores case. Most affirmative words match anywhere in the result,
                    // but "é" and "e" must be the whole result.
                    if (result.contains("sim", true) || result.equals("é", true) ||
                        result.contains("ok", true) || result.contains("okay", true) ||
                        result.contains("Pronto", true) || result.contains(
                            "Confirma",
                            true
                        ) ||
                        result.contains("Confirmado", true) || result.contains(
                            "Confirmo",
                            true
                        ) ||
                        result.contains(
                            "Confirmar",
                            true
                        ) || result.contains("Certo", true) ||
                        result.contains("Beleza", true) || result.contains(
                            "yes",
                            true
                        ) ||
                        result.equals("e", true)
                    ) {
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        // Answer to request DELETE: a "yes" here saves quantity 0 and clears the flag
                        // before the confirm-all check runs, so both branches can act on one
                        // answer.
                        val costInvalid = viewModel.costInvalidOk()
                        if (costInvalid) {
                            viewModel.saveNewQuantityItem(0)
                            viewModel.setCostInvalidOk(false)
                        }
                        // A pending end-of-order confirmation takes precedence over concluding the
                        // current item.
                        if (viewModel.confirmAllOk()) {
                            viewModel.confirmOrderGondola()
                            viewModel.setConfirmAllOk(false)
                        } else {
                            // The item's own quantity, or zero, concludes it; a quantity held by
                            // quantityCondition over the grid is saved now that it is confirmed.
                            if (viewModel.quantity() == viewModel.itemSupplySuggestion.value!!.quantity || viewModel.quantity() == 0) {
                                startProgressAnimation()
                                viewModel.concludedItemSupplySuggestion(true)
                            } else if (!costInvalid) {
                                startProgressAnimation()
                                viewModel.saveNewQuantityItem(viewModel.quantity())
                            }
                        }
                    }else if (result.equals("não", true) || result.equals("cancele", true) ||
                        result.equals("cancelado", true)
                        || result.equals("cancelar", true)
                    ) {
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        // Cancelling the zeroing prompt reloads the current item, which also
                        // resets the flags in the observer.
                        if (viewModel.costInvalidOk()){
                            viewModel.setCostInvalidOk(false)
                            viewModel.getItemSupply(viewModel.value)
                        }
                        // A declined end-of-order confirmation goes back one item after one
                        // second. In any other case the not-understood message is spoken,
                        // including after a zeroing cancel.
                        if (viewModel.confirmAllOk()){
                            activity?.runOnUiThread(object : Runnable{
                                override fun run() {
                                    waitingHandler!!.postDelayed({
                                        viewModel.setConfirmAllOk(false)
                                        viewModel.getPrevItem()
                                    }, 1000)
                                }

                            })
                        }else {
                            speeche?.speak(speechViewModel.getNotUnderstandMessage(), SpeechUtils.NO_SAVE)
                        }
                    }else{
                        stopProgressAnimation()
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                        speeche?.speak(speechViewModel.getNotUnderstandMessage(), SpeechUtils.NO_SAVE)
                        waitingHandler?.removeCallbacks(waitingRunnable!!)
                    }
                }
                // "quantidade N" changes the item's quantity, within its grid and sales multiple.
                SpeechUtils.NEW_QUANTITY -> try {
                    quantityCondition(result.toNumbers())
                } catch (e: Exception) {
                    speeche?.speak(speechViewModel.getNotUnderstandMessage(), SpeechUtils.NO_SAVE)
                }
                SpeechUtils.DELETE -> {
                    waitingRunnable?.let { waitingHandler?.removeCallbacks(it) }
                    viewModel.setCostInvalidOk(true)
                    // Arms the zero-quantity prompt; the answer comes back under request CONFIRM.
                    speeche?.speak("A quantidade sera zerada!!", SpeechUtils.CONFIRM)
                }
                else -> {
                    stopProgressAnimation()
                    waitingHandler?.removeCallbacks(waitingRunnable!!)
                    speeche?.speak("    ${speechViewModel.getNotUnderstandMessage()}", SpeechUtils.NO_SAVE, false, false)
                }
            }
        }

        /**
         * Accepts only multiples of the item's mtpSales. For example, with grid 10 and mtpSales 2:
         * 8 or 10 is saved directly, 14 asks "A Grade será Excedida", 20 or more asks about double
         * the grid, and 7 is refused as not a multiple. If mtpSales is 0, the modulo throws, and
         * the NEW_QUANTITY catch replies that it did not understand.
         */
        private fun quantityCondition(newQuantity: Int) {
            val grid = viewModel.itemSupplySuggestion.value!!.grid
            var speakCondition = " $newQuantity"
            var confirm = false
            // Clears confirmAllOk so the CONFIRM answer that follows is handled as an item
            // quantity, not as the whole-order confirmation.
            viewModel.setConfirmAllOk(false)
            waitingHandler?.removeCallbacks(waitingRunnable!!)
            if(newQuantity%viewModel.itemSupplySuggestion.value!!.mtpSales==0){
                if (newQuantity > grid && newQuantity < (grid*2)){
                    speakCondition = "A Grade será Excedida "
                    confirm = true
                }else if(newQuantity >= (grid*2)){
                    speakCondition = "Será excedida o dobro ou mais da grade"
                    confirm = true
                }
                // Quantities that exceed the grid are not saved yet: the value is kept in the view
                // model and request CONFIRM asks for confirmation first.
                if(confirm){
                    stopProgressAnimation()
                    speeche?.speak("$speakCondition  ", SpeechUtils.CONFIRM)
                    // Stores the pending value so the CONFIRM branch sees quantity() differ from
                    // the item's quantity and saves it on a yes.
                    viewModel.setQuantity(newQuantity)
                }else {
                    startProgressAnimation()
                    viewModel.saveNewQuantityItem(newQuantity)
                }
            }else{
                stopProgressAnimation()
                speeche?.speak("Não é multiplo de ${viewModel.itemSupplySuggestion.value!!.mtpSales}.", SpeechUtils.NO_SAVE)
            }
        }

        /**
         * Starts the listening animation only if it is not already playing, so repeated start
         * callbacks do not restart it.
         */
        override fun onSpeechStarted() {
            binding?.run {
                waveSupply?.let {
                    if (!it.isAnimating) {
                        it.setAnimation("wiggle.json")
                        it.playAnimation()
                    }
                }
            }
        }

        /**
         * Stops the animation and returns it to frame 0, so the next start plays from the
         * beginning.
         */
        override fun onSpeechFinished() {
            binding?.run {
                waveSupply.let {
                    it.cancelAnimation()
                    it.frame = 0
                }

            }
        }

        /**
         * Unregisters the event observers together with the view, matching the registration in
         * onCreateView.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            unregisterObservers()
        }

    }
