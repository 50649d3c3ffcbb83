/*
 * Drives a voice-guided task flow over a list of activities loaded from the repository. The
 * activity at the current position supplies the spoken instructions, addresses and the barcode a
 * scan must match. Each outcome (record, jump, inventory send, product lookup, structure send,
 * sync) runs on the IO dispatcher and reports through onComplete. lastTask keeps the code of the
 * operation last started, so tryAgain can replay it with its stored arguments. A separate
 * structure sub-flow steps through currentStructureAction (module count, height count, height
 * types, record), building module heights and GondolaStructure rows until sendStructure sends
 * them.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import br.com.weltalix.gondolaperfeita.enums.ActivityStructureAction
import br.com.weltalix.gondolaperfeita.enums.ActivityType
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.extensions.toCompareString
import br.com.weltalix.gondolaperfeita.model.Activity
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.model.Inventory
import br.com.weltalix.gondolaperfeita.model.ModuleHeight
import br.com.weltalix.gondolaperfeita.repository.ActivityRepository
import br.com.weltalix.gondolaperfeita.utils.SpeechUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needs an ActivityRepository for every remote and local operation. It attaches its own observer
 * to the activity list in init and detaches it in onCleared.
 */
class ActivityViewModel(private val repository: ActivityRepository) : BaseViewModel() {

    // Kept in a field so the same instance can be removed in onCleared
    private val activitysObserver = Observer<List<Activity>> { list ->
        if (!list.isNullOrEmpty()) {
            // Only the first element of a non-empty list is read here, whatever activityPosition
            // holds.
            val activity = list[0]
            postProductDescription(activity.productDescription)
            // setEndress posts the section, the module label and both the full and the short
            // address built from the origin fields.
            setEndress(
                activity.originSection,
                activity.homeStreet,
                activity.sourceModule,
                activity.heightOrigin,
                activity.originPosition
            )
            producEan.postValue(activity.ean)
            productCode.postValue(activity.product)
        } else {
            // A null or empty list blanks the product fields. The andress setter writes endress at
            // once with setValue, while the other fields are posted.
            postProductDescription("")
            andress = ""
            producEan.postValue("")
            productCode.postValue("")
        }
    }

    /**
     * Rises by one on each barcode validateBarCode rejects. It returns to 0 on an accepted code,
     * on setLetsStart(true) and when the run stops. From 2 upward, invalideProductPrefix switches
     * to the repeated-failure message.
     */
    var invalidProductCount: Int = 0
    /**
     * Stays true until executeActivityGetMessage sets it false. While it is true, the two prefix
     * getters return the section texts.
     */
    private val letsStart = MutableLiveData(true)
    /**
     * Holds the unity of the last finishActivity call, so tryAgain records the same amount again.
     */
    private val quantity = MutableLiveData(0)
    /**
     * Posted at the start of each remote operation. tryAgain, finishedActivtyPrefix and
     * getStatusCode read it, and it is null after resetStatusCode.
     */
    private val lastTask = MutableLiveData<RequestCode>()
    /**
     * Holds the type code of the activity last recorded, jumped or finished as a structure.
     * activityIsFinished compares new types against it.
     */
    private val previousActivityType = MutableLiveData<Int?>()
    private val productDescriptionLive = MutableLiveData("")
    /**
     * The EAN a scan must match in validateBarCode. It is filled from the current activity.
     */
    private val producEan = MutableLiveData("")
    /**
     * The last spoken instruction, built in executeActivityGetMessage or setIsActivitysRunning.
     */
    var action = ""
    private val section = MutableLiveData("")
    private val sectionModulo = MutableLiveData("")
    private val productCode = MutableLiveData("")
    /**
     * Index into activitys used by getNextActivity. It starts at 0.
     */
    private val activityPosition = MutableLiveData(0)
    /**
     * Observed forever from init, so its value is current even when no screen observes it.
     */
    val activitys: LiveData<List<Activity>> = repository.list()
    val bipContainnerVisible = MutableLiveData(false)
    /**
     * The speech request code in use. It is reset to SpeechUtils.DEFAULT whenever the running
     * state is set.
     */
    val currentRequestCode = MutableLiveData(SpeechUtils.DEFAULT)
    val isActivitysRunning = MutableLiveData(false)
    /**
     * shortEndress and endress are both written only by setEndress, apart from the andress setter.
     */
    private val shortEndress = MutableLiveData("")
    private val endress = MutableLiveData("")
    val canBip = MutableLiveData(false)
    val organizeProduc = MutableLiveData(false)
    /**
     * The barcode confirmed by consultProduct. It is null while a lookup runs and after a
     * successful sendInventory. addToInventoreList needs it to be non-null.
     */
    val inventoryEan = MutableLiveData<String?>()
    private val collectInventoryLive = MutableLiveData(false)
    /**
     * Shared by the inventory collection (addToInventoreList, sendInventory) and by the
     * replacement sends in finishActivity. Its size also sets the next inventory position number.
     */
    private val inventoryList: ArrayList<Inventory> = arrayListOf()
    /**
     * Current step of the structure sub-flow. nextStructureAction advances it, and null means no
     * step is active.
     */
    private val currentStructureAction = MutableLiveData<ActivityStructureAction?>()
    private val currentModule = MutableLiveData(0)
    private val moduleQuantity = MutableLiveData(0)
    /**
     * Filled in init. The order of the names matters, because index + 1 is the type number stored
     * in each GondolaStructure, and index 0 is the type given to new heights.
     */
    private val typesHeightModuleList = arrayListOf<String>()
    private val moduleHeightQuantity = MutableLiveData(0)
    /**
     * Heights of the module being described, each created with an index and a type name.
     */
    private val moduleHeightList = MutableLiveData<ArrayList<ModuleHeight>>(arrayListOf())
    /**
     * Collects rows for every finished module until sendStructure succeeds or the run stops.
     */
    private val structurelist = MutableLiveData<ArrayList<GondolaStructure>>(arrayListOf())
    /**
     * Index into typesHeightModuleList of the type last chosen.
     */
    private var selectedModuleTypeHeight = MutableLiveData(0)
    /**
     * The height index whose type is asked next. It counts down from the top height to 0.
     */
    private var selectedHeight = MutableLiveData(0)
    /**
     * The top height index of module 1, that is its height count minus one.
     */
    private var firstHeight = MutableLiveData(0)
    /**
     * Two-digit number of the module set while structurelist was empty. It is the base for the
     * last-module check in nextStructureAction.
     */
    private var firstModule = MutableLiveData("")
    /**
     * Two-digit height text recorded for module 2. When set, suggestedNextHeight returns it in
     * place of a value derived from firstHeight.
     */
    var nextHeight = MutableLiveData<String?>("")
    var productEmptyCount = MutableLiveData(0)
    /**
     * Filled in order by setCapacity: origin first, then destination. Both are cleared after a
     * successful finishActivity.
     */
    var orignCapacity = MutableLiveData<Int?>()
    var destinationCapacity = MutableLiveData<Int?>()
    /**
     * Counts successful jumps since the last successful sync. getActivityPendingCount adds it back
     * to the list size.
     */
    private val acticityJumpCount = MutableLiveData(0)
    val barCode = MutableLiveData("")


    /**
     * The four type names are added in a fixed order, because their positions are the type numbers
     * sent with the structure.
     */
    init {
        typesHeightModuleList.add("Prateleira")
        typesHeightModuleList.add("Gancheira")
        typesHeightModuleList.add("Ponto extra")
        typesHeightModuleList.add("Check stand")

        // observeForever has no lifecycle owner, so only the removeObserver call in onCleared
        // detaches it.
        activitys.observeForever(activitysObserver)
    }

    /**
     * Returns null after resetStatusCode, and the posted code only once the main thread has
     * applied it.
     */
    fun getStatusCode() = lastTask.value

    fun syncActivits() {
        syncActivits(RequestCode.ACTIVITY_SYNC)
    }


    /**
     * The request code is posted before the launch, so a failure can be retried through tryAgain.
     * The completion handler runs on the thread where the job ends, which is why it only posts.
     * The jump count returns to 0 only when the sync succeeds.
     */
    fun syncActivits(requestCode: RequestCode) {
        lastTask.postValue(requestCode)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.syncActivits()
        }.invokeOnCompletion { exception ->
            if (exception == null) {
                acticityJumpCount.postValue(0)
            }
            onComplete(exception, requestCode)
        }
    }

    /**
     * Any failure, including a missing activity from the !! call, is swallowed by the empty
     * handler. lastTask is left as it is and nothing is reported.
     */
    fun deleteLastActivity() {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            repository.deleteActivity(getNextActivity()!!)
        }
    }

    /**
     * Passing true also clears the invalid-scan count, so the next task starts with the plain
     * invalid message.
     */
    fun setLetsStart(value: Boolean) {
        if (value) {
            invalidProductCount = 0
        }

        letsStart.value = value
    }

    /**
     * Uses setValue throughout, so it must be called on the main thread. Stopping resets the
     * counters and capacities. It then reloads the address, section, instruction and product
     * fields from the current activity and clears the structure state. Both directions set the
     * request code to DEFAULT and set bip permission and visibility to the new state.
     */
    fun setIsActivitysRunning(isRunning: Boolean) {
        if (!isRunning) {
            setLetsStart(true)
            resetStatusCode()
            previousActivityType.value = null
            organizeProduc.value = false
            invalidProductCount = 0
            productEmptyCount.value = 0
            orignCapacity.value = null
            destinationCapacity.value = null
            getNextActivity()?.let {
                setEndress(
                    it.originSection,
                    it.homeStreet,
                    it.sourceModule,
                    it.heightOrigin,
                    it.originPosition
                )
                setSection("Seção ${it.originSection}")
                setSectionModulo(" Módulo ${it.sourceModule}")
                action = "Leia o produto ${it.productDescription}"
                setProductEan(it.ean)
                setProductCode(it.product)
            }
            clearModuleStructure()
            clearStructureArguments()
        }

        setCurrentRequestCode(SpeechUtils.DEFAULT)
        setCanBip(isRunning)
        setBipContainerVisible(isRunning)

        isActivitysRunning.value = isRunning
    }

    /**
     * Returns true only when a previous type is stored and differs from the given one, and then
     * stores the new type. Example: stored 2, called with "3" gives true and stores 3; a second
     * call with "3" gives false. While nothing is stored it always returns false and stores
     * nothing. A non-numeric string throws.
     */
    fun activityIsFinished(activityType: String): Boolean {
        val previous = previousActivityType.value
        return if (previous != null && previous != activityType.toInt()) {
            setPreviousActivityType(activityType.toInt())
            true
        } else {
            false
        }
    }

    /**
     * Returns the section text only while letsStart is true. That is before
     * executeActivityGetMessage, or after the run was stopped or setLetsStart(true) was called.
     */
    fun getLastStartedPrefix() = if (letsStart.value!!) {
        getSection()
    } else ""

    val lastStartedPrefixModulo get() = if (letsStart.value!!) {
        getSectionModulo()
    } else ""

    /**
     * Returns null for a null or empty list. Otherwise it indexes with activityPosition, which
     * must be within the list.
     */
    fun getNextActivity(): Activity? {
        return activitys.value?.let { if (it.isNotEmpty()) it[activityPosition.value!!] else null }
    }

    /**
     * An empty expected EAN rejects every scan. Otherwise a scan passes when it equals the EAN or
     * the product code, or when it is blank. Example: EAN "789", product code "123", scan "123"
     * passes and the count resets.
     */
    fun validateBarCode(ean: String): Boolean {
        return if (producEan.value!!.count() > 0) {
            if (producEan.value != ean && productCode.value != ean && !ean.isBlank()) {
                invalidProductCount++
                false
            } else {
                invalidProductCount = 0

                true
            }
        } else {
            invalidProductCount++
            false
        }
    }

    /**
     * Switches once two or more scans in a row have been rejected.
     */
    val invalideProductPrefix: String get() {
        return if (invalidProductCount >= 2) {
            "O produto ainda é inválido!!"
        } else {
            "Produto inválido!!"
        }
    }

    fun finishActivity() {
        finishActivity(0)
    }

    /**
     * quantity and lastTask are posted before the launch, so tryAgain replays with the same unity.
     * The activity type picks the repository call. Any type without a branch throws, so it ends in
     * onComplete as a failure.
     */
    fun finishActivity(unity: Int) {
        quantity.postValue(unity)
        lastTask.postValue(RequestCode.ACTIVITY_RECORD)
        productEmptyCount.postValue(0)

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val activity = getNextActivity()!!

            val activityType = getActivityType()
            previousActivityType.postValue(activityType.code)
            when (activityType) {
                ActivityType.TYPE_INVENTORY, ActivityType.TYPE_INVENTORY_ANDRESS -> repository.sendInventoryActivity(
                    activity,
                    unity
                )
                // Capacities are added only when both are above 0, and otherwise the list is sent
                // as it stands. They are crossed. Example: origin 5 and destination 8 add an
                // origin-slot entry with "8" and destinationEan, and a destination-slot entry with
                // "5" and ean.
                ActivityType.TYPE_REPLACEMENT -> {
                    val oriCapacity = orignCapacity.value ?: 0
                    val desCapacity = destinationCapacity.value ?: 0
                    if (oriCapacity > 0 && desCapacity > 0) {
                        val orignInventory = Inventory(
                            activity.homeStreet,
                            activity.sourceModule,
                            activity.heightOrigin,
                            activity.originPosition,
                            desCapacity.toString(),
                            activity.destinationEan,
                            false
                        )
                        val destinationInventory = Inventory(
                            activity.destinationStreet,
                            activity.destinationModule,
                            activity.destinationHeigth,
                            activity.destinationPosition,
                            oriCapacity.toString(),
                            activity.ean,
                            false
                        )
                        inventoryList.add(orignInventory)
                        inventoryList.add(destinationInventory)
                    }

                    // inventoryList is cleared even if the send throws, so a retry through tryAgain
                    // adds the capacities once again, not twice.
                    try {
                        repository.sendActivityReplacement(inventoryList, activity)
                    } finally {
                        inventoryList.clear()
                    }
                }
                // Only the destination slot gets an entry, carrying the origin capacity and the
                // activity's own EAN.
                ActivityType.TYPE_RE_ADDRESSING -> {
                    val oriCapacity = orignCapacity.value ?: 0
                    if (oriCapacity > 0) {
                        val destinationInventory = Inventory(
                            activity.destinationStreet,
                            activity.destinationModule,
                            activity.destinationHeigth,
                            activity.destinationPosition,
                            oriCapacity.toString(),
                            activity.ean,
                            false
                        )
                        inventoryList.add(destinationInventory)
                    }
                    try {
                        repository.sendActivityReplacement(inventoryList, activity)
                    } finally {
                        inventoryList.clear()
                    }
                }
                // While inventory collection is on, the increment is sent without the unity.
                ActivityType.INCREMENNT_FRONT -> {
                    if (collectInventory) {
                        repository.incrementFront(activity)
                    } else {
                        repository.incrementFront(activity, unity)
                    }
                }
                else -> throw Exception()
            }
        }.invokeOnCompletion { exception ->
            if (exception == null) {
                orignCapacity.postValue(null)
                destinationCapacity.postValue(null)
                updateActivityPosition()
            }
            onComplete(exception, RequestCode.ACTIVITY_RECORD)
        }
    }

    /**
     * Records the activity's type code before the repository call. Only a successful finish
     * advances the structure step.
     */
    fun finishStructureActivity() {
        lastTask.postValue(RequestCode.FINISH_STRUCTURE_ACTIVITY)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            getNextActivity()!!.let {
                previousActivityType.postValue(getActivityType().code)
                repository.finishStructureActivity(it)
            }
        }.invokeOnCompletion { exception ->
            if (exception == null) {
                nextStructureAction()
            }
            onComplete(exception, RequestCode.FINISH_STRUCTURE_ACTIVITY)
        }
    }


    /**
     * The setter writes with setValue, so it is for the main thread. The getter returns what
     * setEndress last posted once that has been applied.
     */
    var andress: String
        get() = endress.value!!
        set(value) {
            endress.value = value
        }

    /**
     * Each part gets its label only when the field is non-blank. Height and position become
     * ordinal phrases through getFullNumberName, which throws on non-numeric text. The deepest
     * non-blank level picks the format. The full address starts at the street, and the short one
     * keeps the last two levels.
     */
    private fun setEndress(
        originSection: String,
        originStreet: String,
        originModule: String,
        originHeight: String,
        originPosition: String
    ) {
        val section =
            if (!originSection.isNullOrBlank()) "Seção ".plus(originSection) else ""
        val street =
            if (!originStreet.isNullOrBlank()) "Rua ".plus(originStreet) else ""
        val module =
            if (!originModule.isNullOrBlank()) "Módulo ".plus(originModule) else ""
        val height =
            if (!originHeight.isNullOrBlank()) originHeight.getFullNumberName(
                "Altura"
            ) else ""
        val position =
            if (!originPosition.isNullOrBlank()) originPosition.getFullNumberName(
                "posição"
            ) else ""

        this.section.postValue(section)
        sectionModulo.postValue(module)

        // Example: street "3", module "12", height "2", blank position. This gives endress "Rua 3.
        // Módulo 12. Segunda Altura." and shortEndress "Módulo 12. Segunda Altura.".
        when {
            !position.isBlank() -> {
                endress.postValue("$street. $module. $height. $position")
                shortEndress.postValue("$height. $position")
            }
            !height.isBlank() -> {
                endress.postValue("$street. $module. $height.")
                shortEndress.postValue("$module. $height.")
            }
            !module.isBlank() -> {
                endress.postValue("$street. $module.")
                shortEndress.postValue("$street. $module.")
            }
            !street.isBlank() -> {
                endress.postValue("$street.")
                shortEndress.postValue("$street.")
            }
            else -> {
                endress.postValue("")
                shortEndress.postValue("")
            }
        }
    }

    /**
     * Reading this getter also sets section and sectionModulo to the destination with setValue.
     * This changes what the prefix getters return later, and it has to run on the main thread.
     * Every destination field is included, even when it is blank.
     */
    val fullDestinationAndress: String get() {
        getNextActivity().let { activity ->
            if (activity != null) {
                val rua = "Rua ${activity.destinationStreet}"
                val modulo = "Módulo ${activity.destinationModule}"
                val altura = activity.destinationHeigth.getFullNumberName("Altura")
                val posicao = activity.destinationPosition.getFullNumberName("posição")
                setSection("Seção ${activity.destinationSection}")
                setSectionModulo(" Módulo ${activity.destinationModule}")
                return "$rua. $modulo. $altura. $posicao."
            } else {
                return ""
            }
        }
    }

    /**
     * Same as the destination getter, but for the origin fields. It also sets section and
     * sectionModulo as a side effect.
     */
    val fullOrignAndress: String get() {
        getNextActivity().let { activity ->
            if (activity != null) {
                val rua = "Rua ${activity.homeStreet}"
                val modulo = "Módulo ${activity.sourceModule}"
                val altura = activity.heightOrigin.getFullNumberName("Altura")
                val posicao = activity.originPosition.getFullNumberName("posição")
                setSection("Seção ${activity.originSection}")
                setSectionModulo(" Módulo ${activity.sourceModule}")
                return "$rua. $modulo. $altura. $posicao."
            } else {
                return ""
            }
        }
    }

    /**
     * Starts the address at the highest level where destination and origin differ, and leaves out
     * the shared levels above it. When nothing differs it gives the full address. Example: same
     * section and street, modules 4 and 5, with prefix gives "o Módulo 5. …". Only the module
     * level takes "o".
     */
    fun getDestinationAndress(withPrefix: Boolean): String {
        getNextActivity().let { activity ->
            if (activity != null) {
                val rua = "Rua ${activity.destinationStreet}"
                val modulo = "Módulo ${activity.destinationModule}"
                val altura = activity.destinationHeigth.getFullNumberName("Altura")
                val posicao = activity.destinationPosition.getFullNumberName("posição")
                setSection("Seção ${activity.destinationSection}")
                setSectionModulo(" Módulo ${activity.destinationModule}")

                return when {
                    activity.destinationSection != activity.originSection -> "${if (withPrefix) "a " else ""}seção ${activity.destinationSection}. $rua. $modulo. $altura. $posicao."
                    activity.destinationStreet != activity.homeStreet -> "${if (withPrefix) "a " else ""}$rua. $modulo. $altura. $posicao."
                    activity.destinationModule != activity.sourceModule -> "${if (withPrefix) "o " else ""}$modulo. $altura. $posicao."
                    activity.destinationHeigth != activity.heightOrigin -> "${if (withPrefix) "a " else ""}$altura. $posicao."
                    activity.destinationPosition != activity.originPosition -> "${if (withPrefix) "a " else ""}$posicao."
                    else -> "${if (withPrefix) "a " else ""}seção ${activity.destinationSection}. $rua. $modulo. $altura. $posicao."
                }
            } else {
                return ""
            }
        }
    }

    /**
     * Blank origin fields become empty parts but keep their ". " separators. The section and
     * module side effects are the same as in the other address builders.
     */
    fun getOrignAndress(withPrefix: Boolean): String {
        getNextActivity().let { activity ->
            if (activity != null) {
                val rua = if (activity.homeStreet.isNullOrBlank()) "" else "Rua ${activity.homeStreet}"
                val modulo = if (activity.sourceModule.isNullOrBlank()) "" else "Módulo ${activity.sourceModule}"
                val altura =
                    if (activity.heightOrigin.isNullOrBlank()) "" else activity.heightOrigin.getFullNumberName(
                        "Altura"
                    )
                val posicao =
                    if (activity.originPosition.isNullOrBlank()) "" else activity.originPosition.getFullNumberName(
                        "posição"
                    )
                setSection("Seção ${activity.originSection}")
                setSectionModulo(" Módulo ${activity.sourceModule}")

                return when {
                    // Each level is only compared when the origin has a value, so a blank origin
                    // field never makes the address start at that level.
                    !activity.originSection.isNullOrBlank() && activity.destinationSection != activity.originSection -> "${if (withPrefix) "a " else ""}seção ${activity.originSection}. $rua. $modulo. $altura. $posicao."
                    !activity.homeStreet.isNullOrBlank() && activity.destinationStreet != activity.homeStreet -> "${if (withPrefix) "a " else ""}$rua. $modulo. $altura. $posicao."
                    !activity.sourceModule.isNullOrBlank() && activity.destinationModule != activity.sourceModule -> "${if (withPrefix) "o " else ""}$modulo. $altura. $posicao."
                    !activity.heightOrigin.isNullOrBlank() && activity.destinationHeigth != activity.heightOrigin -> "${if (withPrefix) "a " else ""}$altura. $posicao."
                    !activity.originPosition.isNullOrBlank() && activity.destinationPosition != activity.originPosition -> "${if (withPrefix) "a " else ""}$posicao."
                    else -> "${if (withPrefix) "a " else ""}seção ${activity.originSection}. $rua. $modulo. $altura. $posicao."
                }
            } else {
                return ""
            }
        }
    }



    /**
     * Values from 1 to 10 become a single ordinal placed before the description. Values from 11 to
     * 99 are built from the first two characters read as digits. Anything else (0, negatives, 100
     * and up) gives the description followed by the raw text. Example: "23" gives "vigésima
     * Terceira Altura"; "5" gives "Quinta Altura".
     */
    private fun String.getFullNumberName(description: String): String {
        return if (11 > this.toInt() || 99 < this.toInt()) {
            if (1 > this.toInt() || 10 < this.toInt()) {
                "$description " + this
            } else {
                "${getNumberFull(this)} $description"
            }
        } else {
            "${numberByLengthTwoDecimalPlaces(
                this[0].toString(),
                this[1].toString()
            )} $description"
        }
    }

    private fun updateActivityPosition() {
    }

    /**
     * The parameter names are swapped relative to their use. The caller passes the first digit
     * (tens) as unity and the second digit (units) as ten, so "23" reaches here as unity="2" and
     * ten="3". A zero units digit, as in "20", adds no units word and yields "vigésima".
     */
    private fun numberByLengthTwoDecimalPlaces(unity: String, ten: String) =
        when (unity.toInt()) {
            1 -> "décima ${getNumberFull(ten)}"
            2 -> "vigésima ${getNumberFull(ten)}"
            3 -> "trigésima ${getNumberFull(ten)}"
            4 -> "Quadragésima ${getNumberFull(ten)}"
            5 -> "Quinquagésima ${getNumberFull(ten)}"
            6 -> "Sextagésima ${getNumberFull(ten)}"
            7 -> "Septuagésima ${getNumberFull(ten)}"
            8 -> "octogésima ${getNumberFull(ten)}"
            9 -> "nonagésima ${getNumberFull(ten)}"
            10 -> "centesima ${getNumberFull(ten)}"
            else -> getNumberFull(ten)
        }


    /**
     * 0 maps to an empty word, so round tens end with no units word. Numbers outside 0 to 10 come
     * back as the input text. Non-numeric text throws.
     */
    private fun getNumberFull(position: String) =
        when (position.toInt()) {
            1 -> "Primeira"
            2 -> "Segunda"
            3 -> "Terceira"
            4 -> "Quarta"
            5 -> "Quinta"
            6 -> "Sexta"
            7 -> "Sétima"
            8 -> "Oitava"
            9 -> "Nona"
            10 -> "Décima"
            0 -> ""
            else -> position
        }

    /**
     * A null code makes tryAgain report a generic failure and makes finishedActivtyPrefix return
     * the completion message.
     */
    private fun resetStatusCode() {
        lastTask.value = null
    }

    /**
     * Empty only when the last task was a jump. Every other code, including null, gives the
     * completion message.
     */
    val finishedActivtyPrefix get() =
        lastTask.value.let {
            when (it) {
                RequestCode.ACTIVITY_JUMP -> ""
                else -> "Atividade concluída!!"
            }
        }

    /**
     * Replays the last started operation with its stored inputs: quantity for records,
     * consultedEan for lookups, and the current lists for inventory and structure. A null or
     * unlisted code goes straight to onFail.
     */
    fun tryAgain() {
        lastTask.value.let {
            when (it) {
                RequestCode.ACTIVITY_SYNC -> syncActivits()
                RequestCode.ACTIVITY_RECORD -> finishActivity(quantity.value!!)
                RequestCode.ACTIVITY_JUMP -> jumpActivity()
                RequestCode.RECORD_INVENTORY -> sendInventory()
                RequestCode.CONSULT_PRODUCT -> consultProduct(consultedEan)
                RequestCode.FINISH_STRUCTURE_ACTIVITY -> finishStructureActivity()
                RequestCode.RECORD_STRUCTURE -> sendStructure()
                else -> onFail("Algo deu errado!!")
            }
        }
    }

    /**
     * Deletes the current activity through the repository. On success the jump count is raised
     * from its current value, so the pending total still counts the skipped task.
     */
    fun jumpActivity() {
        lastTask.postValue(RequestCode.ACTIVITY_JUMP)

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val activity = getNextActivity()!!
            previousActivityType.postValue(getActivityType().code)
            repository.deleteActivity(activity)
        }.invokeOnCompletion { exception ->
            if (exception == null) {
                acticityJumpCount.value?.let { count -> acticityJumpCount.postValue(count + 1) }
            }
            onComplete(exception, RequestCode.ACTIVITY_JUMP)
        }
    }

    /**
     * The list is cleared only on success, so a retry sends the same entries again. Success also
     * drops the confirmed EAN and turns inventory collection off.
     */
    fun sendInventory() {
        lastTask.postValue(RequestCode.RECORD_INVENTORY)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.recordInventory(inventoryList, getNextActivity()!!)
        }.invokeOnCompletion { exception ->
            if (exception == null) {
                inventoryList.clear()
                inventoryEan.postValue(null)
                collectInventoryLive.postValue(false)
            }
            onComplete(exception, RequestCode.RECORD_INVENTORY)
        }
    }

    /**
     * isActivitysRunning starts false, so the first call starts the run.
     */
    fun switchActivityRunning() {
        setIsActivitysRunning(!isActivitysRunning.value!!)
    }

    /**
     * Codes without their own message, such as sync, record and structure, share the connection
     * message.
     */
    private fun getErrorMessage(requestCode: RequestCode): String {
        return when (requestCode) {
            RequestCode.ACTIVITY_JUMP -> "Falha ao pular para próxima atividade"
            RequestCode.CONSULT_PRODUCT -> "Erro ao verificar produto"
            RequestCode.RECORD_INVENTORY -> "Falha ao gravar inventário"
            else -> "Falha na conexão"
        }
    }

    /**
     * A failure posts canBip as true again, so scanning resumes, and hands the code-specific
     * message to onFail. Success passes the request code to onSuccess.
     */
    override fun onComplete(exception: Throwable?, requestCode: RequestCode) {
        if (exception != null) {
            canBip.postValue(true)
            onFail(getErrorMessage(requestCode))
        } else {
            onSuccess(requestCode)
        }
    }

    /**
     * Does nothing when there is no activity. The position is read before the add, so it is the
     * list size plus one. Example: two entries give "03". Throws if inventoryEan is null.
     */
    fun addToInventoreList(capacity: Int) {
        getNextActivity().let { activity ->
            if (activity != null) {
                val inventory = Inventory(
                    activity.homeStreet,
                    activity.sourceModule,
                    activity.heightOrigin,
                    inventoryPosition,
                    capacity.toString(),
                    inventoryEan.value!!,
                    false
                )
                inventoryList.add(inventory)
            }
        }
    }

    /** The barcode of the last lookup, which a retry sends again. */
    private var consultedEan = ""

    /**
     * inventoryEan is cleared at once with setValue, so a barcode from an earlier lookup cannot be
     * added while this one runs. Only a completed lookup posts the description and sets the new
     * EAN.
     */
    fun consultProduct(barCode: String) {
        consultedEan = barCode
        inventoryEan.value = null
        lastTask.postValue(RequestCode.CONSULT_PRODUCT)

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val product = repository.consultProductAsync(barCode, viewModelScope).await()
            productDescriptionLive.postValue(product)
            inventoryEan.postValue(barCode)
        }.invokeOnCompletion { exception ->
            onComplete(exception, RequestCode.CONSULT_PRODUCT)
        }
    }

    /**
     * Needs a current activity. It marks the task as started: bip is allowed, the request code is
     * stored and the prefix getters go blank. Structure activities get their first step and a "go
     * to origin" sentence. All others are told to read the product.
     */
    fun executeActivityGetMessage(requestCode: Int): String {

        getNextActivity()!!.let {
            setCanBip(true)
            setCurrentRequestCode(requestCode)
            setLetsStart(false)

            return when (getActivityType()) {
                ActivityType.COLLECT_STRUCTURE -> {
                    action = getInitialStructureAction()
                    "Va para ${getOrignAndress(true)} e $action"
                }
                else -> {
                    action = "leia o produto ${it.productDescription.toCompareString()}"
                    " $action "
                }
            }
        }
    }

    fun getCurrentStructureAction(): ActivityStructureAction? {
        return currentStructureAction.value
    }

    /**
     * A blank origin module starts at the module-count question. A blank origin height starts at
     * the height-count question for that one module, with a module quantity of 1. If both are
     * filled it returns "" and the step stays unchanged. A non-numeric module throws.
     */
    private fun getInitialStructureAction(): String {
        getNextActivity().let { activity ->
            if (activity != null) {
                if (activity.sourceModule.isNullOrBlank()) {
                    currentStructureAction.value = ActivityStructureAction.COLLECT_MODULE

                    return "Diga quantos modulos tem a Rua ${activity.homeStreet}"
                } else if (activity.heightOrigin.isNullOrBlank()) {
                    currentStructureAction.value = ActivityStructureAction.COLLECT_HEIGHT_QUANTITY
                    setcurrentModule(activity.sourceModule.toInt())
                    moduleQuantity.value = 1
                    return "Diga quantas alturas tem o Módulo ${activity.sourceModule}"
                }
            }
        }

        return ""
    }

    /**
     * The steps run module count, then height count, then height types. After the types, the
     * module's heights are copied into structurelist. Then either recording follows, or the next
     * module and its height count. Example: first module "01", current "03" and quantity 3 give 3
     * − 1 + 1 = 3, which means record. Any other step, or none, becomes null.
     */
    private fun nextStructureAction() {
        when (getCurrentStructureAction()) {
            ActivityStructureAction.COLLECT_MODULE -> currentStructureAction.value = ActivityStructureAction.COLLECT_HEIGHT_QUANTITY
            ActivityStructureAction.COLLECT_HEIGHT_QUANTITY -> currentStructureAction.value = ActivityStructureAction.COLLECT_TYPE_HEIGHT
            ActivityStructureAction.COLLECT_TYPE_HEIGHT -> {
                addStructureToList()
                if (getcurrentModule().toInt() - getFirstModule().toInt() + 1 == getModuleQuantity()) {
                    currentStructureAction.value = ActivityStructureAction.RECORD_STRUCTURE
                } else {
                    nextModule()
                    currentStructureAction.value = ActivityStructureAction.COLLECT_HEIGHT_QUANTITY
                }
            }
            // This step alone is posted, so it lands after the calls that set values directly.
            ActivityStructureAction.RECORD_STRUCTURE -> currentStructureAction.postValue(ActivityStructureAction.COLLECT_INVENTORY)
            else -> currentStructureAction.value = null
        }
    }

    /**
     * Two-digit number of the slot the next addToInventoreList will fill.
     */
    val inventoryPosition get() = String.format("%02d", inventoryList.count() + 1)

    /**
     * Drops the last entry, so the position number steps back by one. It does nothing on an empty
     * list.
     */
    fun inventoryPreviusPosition() {
        if (inventoryList.count() > 0) {
            inventoryList.removeAt(inventoryList.lastIndex)
        }
    }

    fun getcurrentModule() = String.format("%02d", currentModule.value!!)

    /**
     * The first module is recorded only while structurelist is empty, so it stays fixed for the
     * whole batch of modules.
     */
    private fun setcurrentModule(value: Int) {
        currentModule.value = value
        if (structurelist.value!!.count() == 0) {
            firstModule.value = String.format("%02d", value)
        }
    }

    fun getModuleQuantity() = moduleQuantity.value!!

    /**
     * Resets the height selection, type and height count for the new module. moduleHeightList is
     * not cleared here.
     */
    fun nextModule() {
        setcurrentModule(getcurrentModule().toInt() + 1)
        selectedHeight.value = 0
        selectedModuleTypeHeight.value = 0
        moduleHeightQuantity.value = 0
    }

    fun clearModuleList() {
        moduleHeightList.value!!.clear()
    }

    /**
     * Clears the values used for height suggestions between runs.
     */
    private fun clearStructureArguments() {
        firstHeight.value = 0
        firstModule.value = ""
        nextHeight.value = null
    }

    //Region Structure methodes
    fun setModuleQuantity(value: Int) {
        moduleQuantity.value = value
        setcurrentModule(1)
        nextStructureAction()
    }

    private fun setSelectedModuleHeight(value: Int) {
        selectedHeight.value = value
    }

    fun getSelectedHeight() = selectedHeight.value!!

    /**
     * Accepts 1 to 9 heights, and otherwise changes nothing and returns false. Example: 4 adds
     * four entries of the first type and selects height index 3. Module 1 stores firstHeight 3 and
     * module 2 stores nextHeight "03". The step then moves to the height types.
     */
    fun setModuleHeight(value: Int): Boolean {
        if (1 > value || 9 < value) {
            return false
        } else {
            moduleHeightQuantity.value = value

            setSelectedModuleHeight(value - 1)
            for (i in value - 1 downTo 0) {
                addModuleHeight()
            }

            // Heights are recorded only for modules 1 and 2, to drive suggestedNextHeight.
            when (currentModule.value) {
                1 -> firstHeight.value = getSelectedHeight()
                2 -> nextHeight.value = String.format("%02d", getSelectedHeight())
            }

            nextStructureAction()
            return true
        }
    }

    /**
     * The new height index is the current list size, so indices carry on from any entries already
     * there.
     */
    private fun addModuleHeight() {
        moduleHeightList.value?.add(
            ModuleHeight(
            moduleHeightList.value!!.count(), typesHeightModuleList[0]
        )
        )
    }

    /**
     * Matches the name ignoring case. It sets that type on entries at the selected height and
     * moves one height down. At height 0 it advances the structure step instead. An unknown name
     * changes nothing and returns false.
     */
    fun setSelectedModuleTypeHeight(value: String): Boolean {
        typesHeightModuleList.forEachIndexed { index, item ->
            if (item.equals(value, true)) {
                selectedModuleTypeHeight.value = index
                updateModuleHeight()
                nextModuleHeight()

                return true
            }
        }
        return false
    }

    /**
     * The loop range is fixed at the start, so it makes selectedHeight + 1 calls. Example:
     * selectedHeight 2 types heights 2, 1 and 0, and the last call advances the step.
     */
    fun setAllSelectedModuleTypeHeight() {
        val typeHeightSelected = typesHeightModuleList[selectedModuleTypeHeight.value!!]

        for (i in selectedHeight.value!! downTo 0) {
            setSelectedModuleTypeHeight(typeHeightSelected)
        }
    }

    /**
     * Skips the height questions. Jumping to COLLECT_TYPE_HEIGHT and advancing stores the current
     * entries for this module and moves on. For module 2 it also copies module 1's height into
     * nextHeight.
     */
    fun setModuleEqualsPrevious() {
        if (currentModule.value == 2) {
            nextHeight.value = String.format("%02d", firstHeight.value)
        }
        currentStructureAction.value = ActivityStructureAction.COLLECT_TYPE_HEIGHT
        nextStructureAction()
    }

    /**
     * The list is changed in place, so setting the LiveData to the same list is what notifies
     * observers.
     */
    private fun updateModuleHeight() {
        moduleHeightList.value?.forEach { item ->
            val typeHeightSelected = typesHeightModuleList[selectedModuleTypeHeight.value!!]
            if (item.height == selectedHeight.value) {
                item.type = typeHeightSelected
                moduleHeightList.value = moduleHeightList.value
            }
        }
    }

    /**
     * True when the selection sits one below the top entry. Example: four entries and
     * selectedHeight 2.
     */
    fun isSecondHeightSelected(): Boolean {
        return moduleHeightList.value!!.count() - 2 == selectedHeight.value
    }

    /**
     * Returns false, after advancing the step, once height 0 has been typed.
     */
    private fun nextModuleHeight(): Boolean {
        return if (selectedHeight.value!! > 0) {
            selectedHeight.value = selectedHeight.value!! - 1
            true
        } else {
            nextStructureAction()
            false
        }
    }

    /**
     * Adds one row per entry in moduleHeightList, with the two-digit module number and the 1-based
     * type number. Example: the second type name gives "2". A name not in the list gives "0".
     */
    private fun addStructureToList() {
        getNextActivity()!!.let { activity ->
            getcurrentModule().let { module ->
                moduleHeightList.value!!.forEach { heightModule ->
                    structurelist.value!!.add(
                        GondolaStructure(
                        activity.homeStreet,
                        module,
                        heightModule.height.toString(),
                        activity.originSection,
                        String.format("%s", typesHeightModuleList.indexOf(heightModule.type) + 1)
                    )
                    )
                }
            }
        }
    }

    /**
     * Sends the whole accumulated list. Only success clears it and resets the module state, so a
     * retry sends the same rows.
     */
    fun sendStructure() {
        lastTask.postValue(RequestCode.RECORD_STRUCTURE)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.sendGondolaStructure(structurelist.value!!)
        }.invokeOnCompletion { exception ->
            if (exception == null) {
                structurelist.value!!.clear()
                selectedHeight.postValue(0)
                selectedModuleTypeHeight.postValue(0)
                moduleHeightQuantity.postValue(0)
                currentModule.postValue(1)
                clearModuleList()
            }

            onComplete(exception, RequestCode.RECORD_STRUCTURE)
        }
    }

    /**
     * Same reset as a successful sendStructure, done with setValue when the run stops.
     */
    private fun clearModuleStructure() {
        structurelist.value!!.clear()
        selectedHeight.value = 0
        selectedModuleTypeHeight.value = 0
        moduleHeightQuantity.value = 0
        currentModule.value = 1
        moduleHeightList.value!!.clear()
    }
    //End Region Structure methodes

    fun getActivityPendingCount(activitysSize: Int): Int {
        return activitysSize + acticityJumpCount.value!!
    }

    /**
     * Reset to 0 by finishActivity and when the run stops.
     */
    fun incrementProductEmptyCount() {
        productEmptyCount.value = productEmptyCount.value!! + 1
    }

    val productEmptyCountValue get() = productEmptyCount.value!!

    fun getFirstHeight() = firstHeight.value!!
    fun getFirstModule() = firstModule.value!!

    /**
     * nextHeight takes priority when it is set. Otherwise the value is one below module 1's top
     * height. Example: firstHeight 3 gives "02". A firstHeight of 0 gives "".
     */
    val suggestedNextHeight: String get() {
        return if (nextHeight.value.isNullOrBlank()) {
            val height = getFirstHeight()
            if (height > 0) {
                String.format("%02d", height - 1)
            } else ""
        } else {
            nextHeight.value!!
        }
    }

    /**
     * Example: two inventory entries give "03", which becomes "Terceira Posição".
     */
    val inventoryPositionFullName get() = inventoryPosition.getFullNumberName("Posição")

    /**
     * Parses the activity's numeric type and throws if there is no activity or the type is not a
     * number. A replacement code with a blank destination product description is treated as
     * re-addressing. Unmatched codes give NULL.
     */
    fun getActivityType() : ActivityType  {
        val activity = getNextActivity()!!
        return when (Integer.parseInt(activity.type)) {
            ActivityType.TYPE_INVENTORY_ANDRESS.code -> ActivityType.TYPE_INVENTORY_ANDRESS
            ActivityType.TYPE_INVENTORY.code -> ActivityType.TYPE_INVENTORY
            ActivityType.TYPE_REPLACEMENT.code -> if (activity.destinationProductDescription.isNullOrBlank()) {
                ActivityType.TYPE_RE_ADDRESSING
            } else {
                ActivityType.TYPE_REPLACEMENT
            }
            ActivityType.TYPE_RE_ADDRESSING.code -> ActivityType.TYPE_RE_ADDRESSING
            ActivityType.INCREMENNT_FRONT.code -> ActivityType.INCREMENNT_FRONT
            ActivityType.COLLECT_STRUCTURE.code -> ActivityType.COLLECT_STRUCTURE
            else -> ActivityType.NULL
        }
    }

    /**
     * When true, finishActivity sends the front increment without the unity.
     */
    var collectInventory: Boolean
        get() = collectInventoryLive.value!!
        set(value) {
            collectInventoryLive.value = value
        }



    /**
     * The first call after a reset fills the origin. Later calls overwrite the destination until
     * both are cleared. Example: 5 then 8 give origin 5 and destination 8, and a third call with 9
     * makes the destination 9.
     */
    fun setCapacity(value: Int) {
        if (orignCapacity.value == null) {
            orignCapacity.value = value
        } else {
            destinationCapacity.value = value
        }
    }

    val originCapacity get() = orignCapacity.value

    val destinationCapacityValue get() = destinationCapacity.value

    fun setCanBip(value: Boolean) {
        canBip.value = value
    }

    private fun setBipContainerVisible(value: Boolean) {
        bipContainnerVisible.value = value
    }

    fun setCurrentRequestCode(value: Int) {
        currentRequestCode.value = value
    }

    fun setProductCode(value: String) {
        productCode.value = value
    }

    fun setProductEan(value: String) {
        producEan.value = value
    }

    private fun postProductDescription(description: String) {
        productDescriptionLive.postValue(description)
    }

    fun getSection() = section.value!!

    private fun setSection(value: String) {
        section.value = value
    }

    fun getSectionModulo() = sectionModulo.value!!

    private fun setSectionModulo(value: String) {
        sectionModulo.value = value
    }

    /**
     * The getter returns the stored description passed through toCompareString, and the setter
     * stores it as given.
     */
    var productDescription: String
        get() = productDescriptionLive.value!!.toCompareString()
        set(value) {
            productDescriptionLive.value = value
        }

    /**
     * Needs a current activity.
     */
    val frontProductDescription get() = getNextActivity()!!.descriptionProductFront.toCompareString()

    private fun setPreviousActivityType(value: Int) {
        previousActivityType.value = value
    }

    /**
     * The observer added with observeForever would keep this ViewModel referenced, so it is
     * removed before the base cleanup.
     */
    override fun onCleared() {
        activitys.removeObserver(activitysObserver)
        typesHeightModuleList.clear()
        super.onCleared()
    }
}
