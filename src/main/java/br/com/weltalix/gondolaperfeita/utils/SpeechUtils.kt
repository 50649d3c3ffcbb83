/*
 * Runs a spoken question-and-answer loop on top of Android speech recognition and text-to-speech.
 * speak() utters a prompt in Brazilian Portuguese, and when the utterance finishes it can restart
 * listening. Each recognition result is matched against ordered sets of Portuguese phrases and
 * passed, with an Int request code, to a listener that is held weakly. The shared state is the
 * current and last request codes, the last saved prompt, and counters for repeats and timeouts;
 * these decide how unmatched answers, repeats and silences are handled. Recognizer and speech
 * calls are posted to the main looper, and the owner's lifecycle stops the loop on pause and
 * releases the engines on destroy.
 */
package br.com.weltalix.gondolaperfeita.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.extensions.wordCount
import br.com.weltalix.gondolaperfeita.interfaces.SpeakeListner
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * The listener is held through a WeakReference, so every callback becomes a no-op once the
 * listener is collected. The instance registers itself on the owner's lifecycle so that onPause
 * and desroy run automatically.
 */
class SpeechUtils(
    private val speakeListner: WeakReference<SpeakeListner>,
    owner: LifecycleOwner
) : RecognitionListener, LifecycleObserver {

    /**
     * Request code of the last saved prompt. repeat() replays under this code, and NO_SAVE speech
     * reuses it, so a re-prompt keeps the question's context.
     */
    var lastRequestCode: Int? = null
    /**
     * The code an unmatched recognition result is reported with, in the final branch of onResults.
     * Both speak and speechInput overwrite it unless they are given DEFAULT.
     */
    var currentRequestCode: Int? = null
    /**
     * Text that repeat() replays. It stays null until a call with saveSpeech = true has run, and
     * NO_SAVE and STOP speech never change it.
     */
    var lastSpeech: String? = null
    /**
     * Created lazily by the first speak call and set back to null in desroy; a non-null engine is
     * reused through startSpeach.
     */
    var textToSpeach: TextToSpeech? = null
    /**
     * Whether the last saved prompt was followed by listening; repeat() and NO_SAVE speech restore
     * the same behaviour.
     */
    var lastCallInput = false

    /**
     * Selects the prefix in getRepeatPrefix. It is reset to 0 whenever a phrase is recognized, and
     * by repeat() once it reaches 2.
     */
    private var repeatCount = 0
    /**
     * Counts timeout or no-match errors on CAPACITY, PRODUCT_NOT_FOUND and EMPTY_HEIGHT questions.
     * On the third such error in a row, onError reports SPEECH_TIMEOUT instead of repeating.
     */
    private var speechTimeOutCount = 0
    /**
     * While true, containsNextHeight always fails, so words like "próximo" fall through to the
     * later matchers or to currentRequestCode.
     */
    private var ignoreNext = false
    /**
     * The currentRequestCode seen at the end of an earlier onResults. It is updated after the
     * listener has been called, so during the callback it still holds the older code.
     */
    private var previousRequestCode = DEFAULT

    /**
     * Set when a listening session starts and cleared by the first result, so any further
     * onResults for the same session is ignored.
     */
    private var waitingForResult = false

    /**
     * Built from the application context, not the owner, so the recognizer does not hold an
     * Activity.
     */
    private val recognizer = SpeechRecognizer.createSpeechRecognizer(App.context)


    init {
        owner.lifecycle.addObserver(this)
        // SpeechRecognizer must be driven from the main thread, so attaching this class as its
        // listener is posted there, like every later start and stop call.
        Handler(Looper.getMainLooper()).post { recognizer.setRecognitionListener(this) }
    }


    /**
     * Starts a free-form recognition session in the device's default locale. The result arrives
     * later in onResults or onError.
     */
    fun speechInput(requestCode: Int?) {

        Handler(Looper.getMainLooper()).post {

            val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechRecognizerIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())

            // A capacity question keeps its request code until it is answered
            if (requestCode != DEFAULT && currentRequestCode != CAPACITY) {
                // A null requestCode is not equal to DEFAULT, so it also clears
                // currentRequestCode, unless a CAPACITY question is pending.
                currentRequestCode = requestCode
            }

            // Ends any session in progress first, so that startListening begins a fresh one
            // instead of failing on a busy recognizer.
            recognizer.stopListening()
            recognizer.startListening(speechRecognizerIntent)
            // Arms onResults to accept exactly one result from this session.
            waitingForResult = true
        }
    }

    //region region speak
    fun speak(prefix: String, text: String, requestCode: Int) {
        when (requestCode) {
            WHERE_AM_I, BACK, NEXT, NEXT_POSITION, LAST_ORDER -> speak(
                prefix,
                text,
                requestCode,
                false,
                true
            )
            STOP -> speak(prefix, text, requestCode, false, false)
            NO_SAVE -> speak(prefix, text, lastRequestCode, lastCallInput, false)
            else -> speak(prefix, text, requestCode, true, true)
        }
    }

    /**
     * No prefix; the flags are chosen by request code as in the three-argument overload.
     */
    fun speak(text: String, requestCode: Int) {
        speak("", text, requestCode)
    }

    /**
     * The code passed is null, so this also clears currentRequestCode, and it saves the text with
     * a null lastRequestCode. No listening follows.
     */
    fun speak(text: String) {
        speak("", text, null, false, true)
    }

    /**
     * Same as the one-argument form, with a prefix that is spoken but not saved.
     */
    fun speak(prefix: String, text: String) {
        speak(prefix, text, null, false, true)
    }

    /**
     * Lets the caller choose both flags directly, with no prefix.
     */
    fun speak(
        text: String,
        requestCode: Int?,
        callInput: Boolean,
        saveSpeech: Boolean
    ) {
        speak("", text, requestCode, callInput, saveSpeech)
    }

    /**
     * All speech goes through here. The state updates and the speaking are posted to the main
     * looper, so they run after any work already queued there.
     */
    fun speak(
        prefix: String,
        text: String,
        requestCode: Int?,
        callInput: Boolean,
        saveSpeech: Boolean
    ) {
        Handler(Looper.getMainLooper()).post {
            // DEFAULT leaves the active code unchanged; any other value, null included, replaces
            // it.
            if (requestCode != DEFAULT) {
                currentRequestCode = requestCode
            }
            // Only the text is stored, not the prefix, so a replay from repeat() carries a new
            // prefix instead of stacking the old one.
            if (saveSpeech) {
                if (requestCode != DEFAULT) {
                    lastRequestCode = requestCode
                }
                lastCallInput = callInput
                lastSpeech = text
            }
            // A new engine initializes asynchronously, and initSpeach speaks from its ready
            // callback. An existing engine speaks at once.
            if (textToSpeach == null) {
                initSpeach(prefix, text)
            } else {
                startSpeach(prefix, text)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The progress listener is replaced on every call and captures this call's
                // requestCode and callInput. The next finished utterance therefore always reports
                // with the most recent call's values.
                textToSpeach?.setOnUtteranceProgressListener(object :
                    UtteranceProgressListener() {

                    override fun onDone(s: String?) {
                        // onDone arrives on a text-to-speech thread, so the follow-up is moved to
                        // the main looper, where the recognizer must run.
                        Handler(Looper.getMainLooper()).post {
                            if (callInput) {
                                // Listening starts only after the prompt has finished playing,
                                // under the same request code.
                                speechInput(requestCode)
                            }
                            // Sent after every finished utterance, whether or not listening
                            // follows.
                            speakeListner.get()?.onDoneSpeaking(requestCode)

                        }
                    }

                    override fun onError(s: String?) {

                    }

                    override fun onStart(s: String?) {

                    }
                })
            }
        }
    }

    fun initSpeach(prefix: String, text: String) {
        // The ready callback may run after this assignment, which is why it reads textToSpeach. A
        // status of -1 (TextToSpeech.ERROR) skips setup, and the text is not spoken.
        textToSpeach = TextToSpeech(App.context) { status ->
            if (status != -1) {
                textToSpeach?.language = Locale("Pt", "BR")
                // 1.8 is almost twice the normal speech rate.
                textToSpeach?.setSpeechRate(1.8f)
                startSpeach(prefix, text)
            }
        }
    }

    /**
     * QUEUE_FLUSH drops anything still queued or playing, so a new prompt always cuts off the
     * previous one.
     */
    fun startSpeach(prefix: String, text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val bundle = Bundle()
            var currentTextToSpeakID = ""
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, currentTextToSpeakID)
            // The utterance id handed to speak is the current time in milliseconds.
            currentTextToSpeakID = Calendar.getInstance().timeInMillis.toString()

            textToSpeach?.speak(
                "$prefix $text",
                TextToSpeech.QUEUE_FLUSH,
                bundle,
                currentTextToSpeakID
            )

        } else {
            // Before Lollipop, the utterance id travels in the params map.
            val maps = HashMap<String, String>()
            maps[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] =
                Calendar.getInstance().timeInMillis.toString()
            textToSpeach?.speak("$prefix $text", TextToSpeech.QUEUE_FLUSH, maps)

        }
    }
    //endregion

    fun stopSpeach() {
        // Safe to call before the engine exists; it only stops current output and keeps the
        // engine.
        if (textToSpeach != null) {
            textToSpeach?.stop()
        }
    }

    fun stopRecognizer() {
        // Stops the current session, and a pending result may still be delivered. The recognizer
        // stays usable.
        recognizer.stopListening()

    }

    /**
     * Replays lastSpeech after a 6 s delay, with a prefix chosen by repeatCount. The prefix is
     * read when the replay fires: the first repeat says "Repetindo..", the second "Repetindo
     * novamente..", and the third finds the count at 2, resets it, and starts again with
     * "Repetindo..". Handler() binds to the calling thread's looper; the callers are recognizer
     * callbacks.
     */
    private fun repeat() {
        val delayRepeat = 6000L
        if (repeatCount == 2) {
            repeatCount = 0
        }

        if (lastSpeech != null) {
            Handler().postDelayed({
                // The text is saved again with its original code and flags, so it can be repeated
                // again.
                speak(getRepeatPrefix(), lastSpeech!!, lastRequestCode, lastCallInput, true)
                repeatCount++
            }, delayRepeat)
        } else {
            // With nothing saved, an apology is spoken under the last code, without listening and
            // without saving.
            speak("Desculpe.", "Não lembro de ter dito algo antes.", lastRequestCode, false, false)
        }
    }

    /**
     * The else branch yields an empty prefix for any count of 2 or more.
     */
    private fun getRepeatPrefix(): String {
        return when (repeatCount) {
            0 -> "Repetindo.. "
            1 -> "Repetindo novamente.. "
            else -> ""
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {
        println("Ready for speech")
        // Cuts off any prompt still playing once the microphone is open.
        stopSpeach()
    }

    /**
     * ERROR_AUDIO = 3;
     * ERROR_CLIENT = 5;
     * ERROR_INSUFFICIENT_PERMISSIONS = 9;
     * ERROR_NETWORK = 2;
     * ERROR_NETWORK_TIMEOUT = 1;
     * ERROR_NO_MATCH = 7;
     * ERROR_RECOGNIZER_BUSY = 8;
     * ERROR_SERVER = 4;
     * ERROR_SPEECH_TIMEOUT = 6;
     */
    override fun onError(error: Int) {
        // The numbers follow the codes listed above. Both network messages use NO_SAVE, so they
        // reuse the last prompt's code and flag and may start listening again.
        if (error == 1) {
            speak("Ocorreu um erro! Por favor.. Verifique conexão com a internet.", NO_SAVE)
        } else if (error == 2) {
            speak("Ocorreu um erro! Estou tendo problemas de conexão com a internet.", NO_SAVE)
        } else if (error == 6 || error == 7) {
            // Example: on a CAPACITY question the first two timeouts repeat the prompt and raise
            // the count to 1 and then 2. The third resets the count and, after 8 s, reports
            // SPEECH_TIMEOUT with STATUS_ERROR and an empty result.
            if (speechTimeOutCount == 2) {
                speechTimeOutCount = 0
                Handler().postDelayed(
                    { speakeListner.get()?.onSpeechResults(SPEECH_TIMEOUT, STATUS_ERROR, "") },
                    8000
                )
            } else {
                if (currentRequestCode == CAPACITY
                    || currentRequestCode == PRODUCT_NOT_FOUND
                    || currentRequestCode == EMPTY_HEIGHT
                ) {
                    repeat()
                    speechTimeOutCount++
                }
            }
        }
        System.err.println("Error listening for speech: $error")

    }

    override fun onRmsChanged(rmsdB: Float) {
        // Forwards every input-level change to the listener.
        speakeListner.get()?.onRmsChanged(rmsdB)
        println("onRmsChanged, " + rmsdB)

    }

    override fun onBufferReceived(buffer: ByteArray?) {
        println("onBufferReceived, " + buffer)

    }

    override fun onPartialResults(partialResults: Bundle?) {
        println("onPartialResults $partialResults")
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        println("onEvent $params")
    }

    override fun onBeginningOfSpeech() {
        // Both speech boundary events are only forwarded.
        speakeListner.get()?.onSpeechStarted()
        println("### Speech starting")
    }

    override fun onEndOfSpeech() {
        speakeListner.get()?.onSpeechFinished()
        println("### onEndOfSpeech")
    }

    /**
     * Returns the code held before the most recent change of currentRequestCode, as described at
     * previousRequestCode.
     */
    fun getPreviousRequetCode(): Int {
        return previousRequestCode
    }

    override fun onResults(results: Bundle?) {
        var voiceResults: ArrayList<String>?
        val previousRequestCodeHolder = getPreviousRequetCode()
        if (results != null) {

            // A result is handled only once per session started by speechInput.
            if (waitingForResult) {
                waitingForResult = false
                voiceResults = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                if (voiceResults == null) {
                    println("No voice results")
                } else {
                    // Only the first candidate is matched.
                    val result = (voiceResults[0])

                    // Any accepted phrase ends a series of repeats or timeouts.
                    repeatCount = 0
                    speechTimeOutCount = 0

                    // Matchers are tried in this order and the first match wins. For example,
                    // "voltar para o menu anterior" matches containsStop through "para o menu
                    // anterior" before containsBack is reached, so it is reported as STOP.
                    if (containsWhereAmI(result)) {
                        speakeListner.get()?.onSpeechResults(WHERE_AM_I, STATUS_SUCCESS, result)
                    } else if (containsStop(result)) {
                        speakeListner.get()?.onSpeechResults(STOP, STATUS_SUCCESS, result)
                    } else if (containsNextHeight(result)) {
                        speakeListner.get()?.onSpeechResults(NEXT, STATUS_SUCCESS, result)
                    } else if (containsRepeat(result)) {
                        // A repeat request is handled here and never reaches the listener.
                        repeat()
                    } else if (containsBack(result)) {
                        speakeListner.get()?.onSpeechResults(BACK, STATUS_SUCCESS, result)
                    } else if (containsDoNotBother(result)) {
                        speakeListner.get()?.onSpeechResults(DO_NOT_BOTHER, STATUS_SUCCESS, result)
                    } else if (containsJumpActivity(result)) {
                        speakeListner.get()?.onSpeechResults(JUMP, STATUS_SUCCESS, result)
                    } else if (containsWhatShouldIDo(result)) {
                        speakeListner.get()?.onSpeechResults(WHAT_TO_DO, STATUS_SUCCESS, result)
                    } else if (containsEmpty(result)) {
                        speakeListner.get()?.onSpeechResults(EMPTY, STATUS_SUCCESS, result)
                    } else if (containsLastOrder(result)) {
                        speakeListner.get()?.onSpeechResults(LAST_ORDER, STATUS_SUCCESS, result)
                    } else if (containsQuantity(result)) {
                        speakeListner.get()?.onSpeechResults(SPEAK_QUANTITY, STATUS_SUCCESS, result)
                    } else if (containsNewQuantity(result)) {
                        speakeListner.get()?.onSpeechResults(NEW_QUANTITY, STATUS_SUCCESS, result)
                    } else if (containsStockBalance(result)) {
                        speakeListner.get()?.onSpeechResults(
                            SPEAK_STOCK_PRODUCT,
                            STATUS_SUCCESS, result
                        )
                    } else if (containsAlterStock(result)) {
                        speakeListner.get()?.onSpeechResults(ALTER_STOCK, STATUS_SUCCESS, result)
                    } else if (containsDelete(result)) {
                        speakeListner.get()?.onSpeechResults(DELETE, STATUS_SUCCESS, result)
                    } else if (containsGridProduct(result)) {
                        speakeListner.get()?.onSpeechResults(
                            SPEAK_GRID_PRODUCT,
                            STATUS_SUCCESS, result
                        )
                    } else if (containsAlterGrid(result)) {
                        speakeListner.get()?.onSpeechResults(ALTER_GRID, STATUS_SUCCESS, result)
                    } else if (containsOrder(result)) {
                        speakeListner.get()?.onSpeechResults(ORDER_GO, STATUS_SUCCESS, result)
                    } else if (containsVariant(result)) {
                        speakeListner.get()?.onSpeechResults(VARIANT, STATUS_SUCCESS, result)
                    } else if (containsPrice(result)) {
                        speakeListner.get()?.onSpeechResults(PRICE, STATUS_SUCCESS, result)
                    } else if (containsAlterExtra(result)) {
                        speakeListner.get()?.onSpeechResults(EXTRA, STATUS_SUCCESS, result)
                    } else if (containsSpeakPointExtra(result)) {
                        speakeListner.get()?.onSpeechResults(
                            SPEAK_POINT_EXTRA,
                            STATUS_SUCCESS,
                            result
                        )
                    } else if (containsConsultEan(result)) {
                        speakeListner.get()?.onSpeechResults(
                            CONSULT_EAN,
                            STATUS_SUCCESS,
                            result
                        )
                    } else {
                        speakeListner.get()?.onSpeechResults(
                            currentRequestCode,
                            STATUS_SUCCESS,
                            result
                        )
                    }
                }
            }
        }
        // previousRequestCode changes only when a non-null code differs from the one captured at
        // the start.
        if (previousRequestCodeHolder != currentRequestCode && currentRequestCode != null) {
            previousRequestCode = currentRequestCode ?: 0
        }
    }


    /**
     * Every test is a case-insensitive substring match, so these phrases count anywhere inside a
     * longer sentence.
     */
    private fun containsWhereAmI(result: String): Boolean {
        return (result.contains("onde estou", true))
                || (result.contains("onde eu estou", true))
                || (result.contains("onde eu tô", true))
                || (result.contains("onde parei", true))
                || (result.contains("onde eu parei", true))
                || (result.contains("onde foi que eu parei", true))
                || (result.contains("onde é que eu parei", true))
                || (result.contains("aonde estou", true))
                || (result.contains("aonde eu estou", true))
                || (result.contains("aonde eu tô", true))
                || (result.contains("aonde foi que eu parei", true))
                || (result.contains("aonde eu parei", true))
                || (result.contains("aonde parei", true))
                || (result.contains("em que parte eu parei", true))


    }


    private fun containsDoNotBother(result: String): Boolean {
        // The short forms count only in utterances of fewer than 3 words, by the wordCount
        // extension. The "não quero ouvir" forms count at any length.
        return (result.contains("silêncio", true) && result.wordCount() < 3)
                || (result.contains("não pertube", true) && result.wordCount() < 3)
                || (result.contains("já chega", true) && result.wordCount() < 3)
                || (result.contains("não quero ouvir", true))
                || (result.contains("não quero mais ouvir", true))
    }

    private fun containsWhatShouldIDo(result: String): Boolean {
        // Also a substring test: "o que fazer" matches inside any longer sentence.
        return (result.contains("o que devo fazer", true))
                || (result.contains("o que fazer", true))
    }


    private fun containsEmpty(result: String): Boolean {
        // "vazio" alone must be the whole result. The other forms match anywhere, and "esta vazio"
        // covers a transcript without the accent.
        return (result.equals("vazio", true))
                || (result.contains("está vazio", true))
                || (result.contains("zerado", true))
                || (result.contains("esta vazio", true))
    }

    private fun containsBack(result: String): Boolean {
        // Most words count only in utterances under 3 words. "anterior" counts at any length,
        // except inside "pedido anterior", which is left for containsLastOrder.
        return (result.contains("voltar", true) && result.wordCount() < 3)
                || (result.contains("volte", true) && result.wordCount() < 3)
                || (result.contains("anterior", true) && !result.contains("pedido anterior", true))
                || (result.contains("errei", true) && result.wordCount() < 3)
                || (result.contains("corrigir", true) && result.wordCount() < 3)

    }


    private fun containsStop(result: String): Boolean {
        // "pare" must equal the result exactly, including case, because it uses == rather than
        // equals with ignoreCase. The "concluir", "finalizar" and "encerrar" forms match at any
        // length.
        return (result.contains("parar", true) && result.wordCount() < 3)
                || (result.contains("concluir", true))
                || (result.contains("sair", true) && result.wordCount() < 3)
                || (result.contains("conclua", true))
                || (result.contains("finalizar", true))
                || (result.contains("finalize", true))
                || (result.contains("encerrar", true))
                || (result == "pare")
                || (result.contains("para o menu anterior", true))
    }


    private fun containsNextHeight(result: String): Boolean {
        // Disabled through ignoreNext(true). "terminei" counts only as a one-word result, since
        // its word count must be under 2.
        return if (ignoreNext) {
            false
        } else {
            (result.contains("próxima", true))
                    || (result.contains("próximo", true))
                    || (result.contains("prosseguir", true))
                    || (result.contains("avançar", true))
                    || (result.contains("terminei", true) && result.wordCount() < 2)
        }
    }


    private fun containsJumpActivity(result: String): Boolean {
        return (result.contains("pular", true) && result.wordCount() < 3)
    }

    private fun containsRepeat(result: String): Boolean {
        // The single words must be the whole result, which keeps "repita" inside a longer sentence
        // from counting. The longer phrases match as substrings, case-insensitively.
        return (result.equals("repita", true)
                || result.equals("repete", true)
                || result.equals("repetir", true)
                || result.contains("fale novamente", true)
                || result.contains("qual a pergunta", true)
                || result.contains("qual é a pergunta", true)
                || result.contains("diga novamente", true)
                || result.contains("NÃO ENTENDI", true)
                )
    }


    /**
     * Public helper for callers; onResults does not use it. "estou" and "ok" must be the whole
     * result, while the other words match as substrings.
     */
    fun containsConfirm(result: String): Boolean {
        return (result.contains("sim", true)
                || result.contains("claro", true)
                || result.equals("estou", true)
                || result.equals("ok", true)
                || result.contains("com certeza", true))
    }

    /**
     * Public helper for callers. Its last alternative must equal the whole result.
     */
    fun containsTryAgain(result: String): Boolean {
        return (result.contains("tentar novamente", true)
                || result.contains("tentar outa ves", true)
                || result.equals("tentar de novo", true))
    }

    private fun containsLastOrder(result: String): Boolean {
        // Any result containing "última" or "último" matches. "pedido anterior" counts only in
        // utterances under 3 words.
        return (result.contains("última", true))
                || (result.contains("última ordem", true) && result.wordCount() < 3)
                || (result.contains("último", true))
                || (result.contains("último pedido", true) && result.wordCount() < 3)
                || (result.contains("pedido anterior", true) && result.wordCount() < 3)
    }


    private fun containsGridProduct(result: String): Boolean {
        // Each phrase counts only in utterances under 4 words. "grade" alone must be the whole
        // result; "grade" with a value is left to containsAlterGrid.
        return (result.contains("grade do produto", true) && result.wordCount() < 4)
                || (result.contains("saldo da grade", true) && result.wordCount() < 4)
                || (result.contains("tamanho da grade", true) && result.wordCount() < 4)
                || (result.contains("volume da grade", true) && result.wordCount() < 4)
                || (result.contains("valor da grade", true) && result.wordCount() < 4)
                || (result.contains("qual a grade", true) && result.wordCount() < 4)
                || (result.equals("grade", true))
    }


    private fun containsStockBalance(result: String): Boolean {
        // "estoque" alone must be the whole result. It is checked before containsAlterStock, so a
        // bare "estoque" is a balance query, while "estoque 5" becomes ALTER_STOCK.
        return ((result.equals("estoque", true))
                || (result.contains("saldo estoque", true) && result.wordCount() < 3)
                || (result.contains("saldo em estoque", true) && result.wordCount() < 4)
                || (result.contains("saldo no estoque", true) && result.wordCount() < 4)
                || (result.contains("volume do estoque", true) && result.wordCount() < 4)
                || (result.contains("qual o estoque", true) && result.wordCount() < 4))
    }

    private fun containsDelete(result: String): Boolean {
        // Spellings with and without the accent are both accepted, in either word order, in
        // utterances under 3 words.
        return (result.contains("custo invalido", true) && result.wordCount() < 3)
                || (result.contains("custo inválido", true) && result.wordCount() < 3)
                || (result.contains("custou inválido", true) && result.wordCount() < 3)
                || (result.contains("inválido custo", true) && result.wordCount() < 3)
                || (result.contains("invalido custo", true) && result.wordCount() < 3)
    }

    private fun containsQuantity(result: String): Boolean {
        // Exact match only: "quantidade 5" fails here and is handled later by containsNewQuantity.
        return (result.equals("quantidade", true))
    }

    private fun containsVariant(result: String): Boolean {
        return (result.equals("variante", true) || result.equals("variant", true))
    }

    private fun containsPrice(result: String): Boolean {
        // Exact single words in Portuguese and English, or "qual o preço" in utterances under 4
        // words.
        return ((result.equals("preço", true))
                || (result.contains("qual o preço", true) && result.wordCount() < 4)
                || (result.equals("preços", true))
                || (result.equals("price", true))
                || (result.equals("preco", true)))
    }

    private fun containsSpeakPointExtra(result: String): Boolean {
        // All three alternatives must equal the whole result.
        return ((result.equals("extra", true))
                || (result.equals("extras", true))
                || (result.equals("ponto extra", true) && result.wordCount() < 3))
    }

    fun containsConsultEan(result: String): Boolean {
        // All four alternatives must equal the whole result, case-insensitively.
        return (result.equals("consulte ean", true) && result.wordCount() < 3)
                || (result.equals("consultar ean", true) && result.wordCount() < 3)
                || (result.equals("código de barra", true) && result.wordCount() < 4)
                || (result.equals("novo ean", true) && result.wordCount() < 3)
    }

    /**
     * The length decides how many trailing characters form the value, so the pattern built always
     * has the same length as the result. The substring test therefore works as a case-insensitive
     * equality. "extra 5" (7 chars) builds "extra " plus "5", and "ponto extra 12" (14 chars)
     * builds "ponto extra " plus "12". Length 6 means "extra" with one character and no space. The
     * value can be 1 to 4 characters and is not checked to be numeric.
     */
    fun containsAlterExtra(result: String): Boolean {
        val lenght = result.length
        return when (lenght) {
            6 -> (result.contains(
                "extra" + result.substring(result.length - 1, result.length),
                true
            )
                    && result.wordCount() < 3)
            7 -> (result.contains(
                "extra " + result.substring(result.length - 1, result.length),
                true
            )
                    && result.wordCount() < 3)
            8 -> (result.contains(
                "extra " + result.substring(result.length - 2, result.length),
                true
            )
                    && result.wordCount() < 3)
            9 -> (result.contains(
                "extra " + result.substring(result.length - 3, result.length),
                true
            )
                    && result.wordCount() < 3)
            10 -> (result.contains(
                "extra " + result.substring(result.length - 4, result.length),
                true
            )
                    && result.wordCount() < 3)
            13 -> (result.contains(
                "ponto extra " + result.substring(result.length - 1, result.length),
                true
            )
                    && result.wordCount() < 4)
            14 -> (result.contains(
                "ponto extra " + result.substring(result.length - 2, result.length),
                true
            )
                    && result.wordCount() < 4)
            15 -> (result.contains(
                "ponto extra " + result.substring(result.length - 3, result.length),
                true
            )
                    && result.wordCount() < 4)
            16 -> (result.contains(
                "ponto extra " + result.substring(result.length - 4, result.length),
                true
            )
                    && result.wordCount() < 4)

            else -> {
                false
            }
        }
    }

    /**
     * Same length-driven equality test. "stock " and "stoke " are 6 characters and take values at
     * lengths 7 to 10. "estoque " is 8 and takes lengths 9 to 12. "novo estoque " is 13 and takes
     * lengths 14 to 17. Example: "estoque 25" has 10 characters, so the last 2 give "estoque 25",
     * which equals the result.
     */
    private fun containsAlterStock(result: String): Boolean {
        val lenght = result.length
        return when (lenght) {
            7 -> ((result.contains(
                "stock " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 3)
                    || (result.contains(
                "stoke " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 3)
                    )


            8 -> ((result.contains(
                "stock " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 3)
                    || (result.contains(
                "stoke " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 3)
                    )


            9 -> ((result.contains(
                "estoque " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 3)
                    || (result.contains(
                "stock " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 3)
                    || (
                    result.contains(
                        "stoke " + result.substring(result.length - 3, result.length),
                        true
                    ) && result.wordCount() < 3)
                    )



            10 -> ((result.contains(
                "estoque " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 3)
                    || (result.contains(
                "stock " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 3)
                    || (result.contains(
                "stoke " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 3)
                    )

            11 -> ((result.contains(
                "estoque " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 3))
            12 -> ((result.contains(
                "estoque " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 3))

            14 -> ((result.contains(
                "novo estoque " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 4))
            15 -> ((result.contains(
                "novo estoque " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 4))
            16 -> ((result.contains(
                "novo estoque " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 4))
            17 -> ((result.contains(
                "novo estoque " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 4))
            else -> {
                false
            }
        }
    }

    /**
     * "grade " (6 characters) followed by a value of 1 to 4 characters gives lengths 7 to 10.
     * "nova grade " (11 characters) gives lengths 12 to 15. Example: "grade 3" has 7 characters
     * and matches.
     */
    private fun containsAlterGrid(result: String): Boolean {
        val lenght = result.length
        return when (lenght) {
            7 -> ((result.contains(
                "grade " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 3))
            8 -> ((result.contains(
                "grade " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 3))
            9 -> ((result.contains(
                "grade " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 3))
            10 -> ((result.contains(
                "grade " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 3))

            12 -> ((result.contains(
                "nova grade " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 4))
            13 -> ((result.contains(
                "nova grade " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 4))
            14 -> ((result.contains(
                "nova grade " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 4))
            15 -> ((result.contains(
                "nova grade " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 4))
            else -> {
                false
            }
        }
    }


    /**
     * Only "ordem " followed by 1 to 4 characters, so lengths 7 to 10. Example: "ordem 42" has 8
     * characters, and the last 2 rebuild the whole result.
     */
    private fun containsOrder(result: String): Boolean {
        val lenght = result.length
        return when (lenght) {
            7 -> ((result.contains(
                "ordem " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 3))
            8 -> ((result.contains(
                "ordem " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 3))
            9 -> ((result.contains(
                "ordem " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 3))
            10 -> ((result.contains(
                "ordem " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 3))

            else -> {
                false
            }
        }
    }

    /**
     * "quantidade " is 11 characters and takes lengths 12 to 15. "nova quantidade " is 16 and
     * takes lengths 17 to 20. Example: "quantidade 10" has 13 characters, so the last 2 give a
     * match.
     */
    private fun containsNewQuantity(result: String): Boolean {
        val lenght = result.length
        return when (lenght) {
            12 -> ((result.contains(
                "quantidade " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 3))
            13 -> ((result.contains(
                "quantidade " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 3))
            14 -> ((result.contains(
                "quantidade " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 3))
            15 -> ((result.contains(
                "quantidade " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 3))

            17 -> ((result.contains(
                "nova quantidade " + result.substring(result.length - 1, result.length),
                true
            ) && result.wordCount() < 4))
            18 -> ((result.contains(
                "nova quantidade " + result.substring(result.length - 2, result.length),
                true
            ) && result.wordCount() < 4))
            19 -> ((result.contains(
                "nova quantidade " + result.substring(result.length - 3, result.length),
                true
            ) && result.wordCount() < 4))
            20 -> ((result.contains(
                "nova quantidade " + result.substring(result.length - 4, result.length),
                true
            ) && result.wordCount() < 4))

            else -> {
                false
            }
        }
    }

    /**
     * Toggles whether "next" phrases are recognized; it stays in effect until it is called again.
     */
    fun ignoreNext(ignore: Boolean) {
        ignoreNext = ignore
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        stopSpeach()
        stopRecognizer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun desroy() {
        stopSpeach()
        stopRecognizer()
        // The listener is detached before the recognizer is destroyed. The text-to-speech engine
        // is shut down and cleared, so a later speak would build a new one.
        recognizer.setRecognitionListener(null)
        recognizer.destroy()
        if (textToSpeach != null) {
            textToSpeach!!.shutdown()

            textToSpeach = null

        }
    }


    /**
     * Request codes share one Int space with the status values STATUS_SUCCESS and STATUS_ERROR,
     * which are the second argument of onSpeechResults.
     */
    companion object {

        /**
         * In the three-argument speak, this replays the last saved code and listening flag without
         * saving the new text.
         */
        const val NO_SAVE = 0
        /**
         * Passing DEFAULT to speak or speechInput leaves currentRequestCode, and in speak also
         * lastRequestCode, unchanged.
         */
        const val DEFAULT = 405
        const val SPEECH_TIMEOUT = 401
        const val STATUS_SUCCESS = 400
        const val STATUS_ERROR = 404
        const val CURRENT = 406
        /**
         * Stays current in speechInput until another speak call replaces it. Together with
         * PRODUCT_NOT_FOUND and EMPTY_HEIGHT, it is one of the codes whose timeouts trigger
         * automatic repeats.
         */
        const val CAPACITY = 402
        const val PRODUCT_NOT_FOUND = 403
        const val EMPTY_HEIGHT = 412
        const val WHERE_AM_I = 411
        const val STOP = 407
        const val NEXT = 409
        const val NEXT_POSITION = 410
        const val BACK = 408
        const val DO_NOT_BOTHER = 413
        const val JUMP = 415
        const val TRY_AGAIN = 414
        const val WHAT_TO_DO = 416
        const val EMPTY = 417
        const val BALANCE = 418
        const val CONFIRM = 419
        const val SPEAK_QUANTITY = 420
        const val LAST_ORDER = 421
        const val SPEAK_STOCK_PRODUCT = 422
        const val SPEAK_GRID_PRODUCT = 423
        const val ALTER_STOCK = 425
        const val DELETE = 424
        const val ALTER_GRID = 426
        const val ORDER_GO = 427
        const val VARIANT = 428
        const val NEW_QUANTITY = 429
        const val PRICE = 430
        const val EXTRA = 431
        const val SPEAK_POINT_EXTRA = 432
        const val CONSULT_EAN = 433
        const val IS_EMPTY = "IS_EMPTY"

    }
}
