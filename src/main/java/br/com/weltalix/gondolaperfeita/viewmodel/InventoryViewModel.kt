/*
 * Runs a shelf inventory count that walks a store by street, module, height and position, and
 * keeps the current location in lastInventory. The observer registered in init turns each new
 * location into the address text in endress. Scanned barcodes reach ean through consultProduct,
 * and addToInventoryList queues reads built from the location, capacity and ean. recordInventory
 * sends that queue to the repository, and updateInventory applies the server's last entry to the
 * location, the next address and the last-street/module/height flags. The navigation methods
 * change the same Inventory object and post it again. tryAgain repeats the last request recorded
 * in lastTask.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.enums.ErrorCodes
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.exceptions.RequestException
import br.com.weltalix.gondolaperfeita.model.Inventory
import br.com.weltalix.gondolaperfeita.repository.InventoryRepository
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseInventory
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseInventoryStructure
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model to the inventories screen.
 */
class InventoryViewModel(private val repository: InventoryRepository) : BaseViewModel() {

    /**
     * Set to true by the init observer the first time lastInventory gets a value.
     */
    val letsStart = MutableLiveData(false)
    val lastInventory = MutableLiveData<Inventory>()
    val endress = MutableLiveData("")
    val capacity = MutableLiveData(0)
    /**
     * Set back to true after each save ends, after a failed product lookup, and by previusPosition
     * and nextHeight.
     */
    val canBip = MutableLiveData(true)
    /**
     * Read with !! by addToInventoryList and tryAgain, so consultProduct must have posted a
     * barcode first.
     */
    var ean = MutableLiveData<String>(null)
    var client = MutableLiveData("")
    /**
     * finish and next keep the flags of the last recordInventory call so that tryAgain can repeat
     * it with the same flags.
     */
    private var finish: Boolean = false
    private var next: Boolean = false
    val inLastStreet = MutableLiveData(false)
    val inLastModule = MutableLiveData(false)
    val inLastHeight = MutableLiveData(false)
    val currentModuleHeight = MutableLiveData<Int>()
    /**
     * The next address comes from the server's last inventory entry; nextStreet and nextModule
     * start as "" and are read with !! when moving on.
     */
    private val nextStreet = MutableLiveData("")
    val nextHeight = MutableLiveData(0)
    private val nextPosition = MutableLiveData(0)
    private val nextModule = MutableLiveData("")
    /**
     * Searched by findProduct; cleared whenever the location moves to another module.
     */
    val modules = MutableLiveData<List<ResponseModule>>()
    /**
     * Reads not yet saved; cleared after a successful save, and previusPosition drops the latest
     * one.
     */
    val inventoryList = arrayListOf<Inventory>()
    val needRefresh = MutableLiveData(false)
    val moduleQuantity = MutableLiveData(0)
    /**
     * Counts saves whose request returned; updateInventory compares it with moduleQuantity to end
     * the round.
     */
    internal var moduleQuantityRecorded = 0
    val backToActivits = MutableLiveData(false)
    val barCode = MutableLiveData("")
    /**
     * One below the current height, so height "3" gives 2; null while there is no location.
     */
    val heightBelow: Int?
        get() {
            val value = getIngentory()
            if (value != null) {
                return (value.height.toInt() - 1)
            }
            return null
        }

    var btnNextHeightVisible = true
    var btnNextModuleVisible = false
    var btnFinshVisible = false

    /**
     * observeForever needs no lifecycle owner, so every location posted by any method rebuilds
     * endress; letsStart is posted only while it is still false.
     */
    init {
        lastInventory.observeForever {
            setEndress(
                it.street,
                it.module,
                it.height,
                it.position
            )
            if (letsStart.value == false) {
                letsStart.postValue(true)
            }
        }
    }

    /**
     * Tells tryAgain which request to repeat; it is posted, so the value is applied on the main
     * thread.
     */
    private val lastTask = MutableLiveData<RequestCode>()

    fun setCanbip(value: Boolean) {
        canBip.value = value
    }

    fun getNextStreet(): String? {
        return nextStreet.value
    }

    fun setModuleQuantity(value: Int) {
        moduleQuantity.value = value
    }

    /**
     * The street is included only when the next module is 1, e.g. module "1", street "B", height 4
     * gives "Módulo 1, rua B, altura 4"; nextModule must hold a number.
     */
    fun getNextAndress(): String {
        return if (nextModule.value!!.toInt() == 1) {
            "Módulo ${nextModule.value}, rua ${getNextStreet()}, altura ${nextHeight.value}"
        } else {
            "Módulo ${nextModule.value}, altura ${nextHeight.value}"
        }
    }

    fun setEndress(
        street: String,
        module: String,
        height: String,
        position: String
    ) {

        // Street A, module 2, height 3, position "1" gives "Rua A. Módulo 2. Altura 3. Primeira
        // posição"; postValue lets any thread call this.
        val posicao = if (position.toInt() == 1) "Primeira posição" else "Posição ${position}"
        endress.postValue("Rua $street. Módulo $module. Altura $height. $posicao")
    }

    /**
     * SET_INVENTORY and any other code fall into the empty branch, so they are not repeated.
     */
    fun tryAgain() {
        lastTask.value?.let {
            when (it) {
                RequestCode.RECORD_INVENTORY -> {
                    recordInventory(finish, next)
                }
                RequestCode.CONSULT_PRODUCT -> {
                    // The barcode of the last lookup.
                    consultProduct(ean.value!!)
                }
                RequestCode.FIND_LAST_INVENTORY -> {
                    // Uses the client held in AppContex, not the one last passed to
                    // findLastInventory.
                    findLastInventory(AppContex.client)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Saves the queued reads with finish and next both false.
     */
    fun refreshInventory() {
        recordInventory(false)
    }

    fun recordInventory(next: Boolean) {
        recordInventory(false, next)
    }

    /**
     * Does nothing at all while there is no current location; tryAgain can still repeat it later
     * because lastTask is posted first.
     */
    fun recordInventory(finish: Boolean, next: Boolean) {
        this.finish = finish
        this.next = next
        lastTask.postValue(RequestCode.RECORD_INVENTORY)
        val lastInventory = getIngentory()
        if (lastInventory != null) {
            // Declared outside the coroutine so that the completion handler can read the server
            // answer.
            var response: ResponseInventoryStructure? = null
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // With an empty queue nothing is sent, but the completion handler still runs with
                // response null: finish still notifies, and next falls back to the stored next
                // address.
                if (inventoryList.isEmpty()) {
                    return@launch
                }
                val deferred =
                    repository.recordInventory(AppContex.client, inventoryList, viewModelScope)
                response = deferred.await()
                // Incremented before updateInventory so that its round-end check already counts
                // this save.
                moduleQuantityRecorded++
                updateInventory(response)
            }.invokeOnCompletion {
                // Scanning is enabled again whatever the outcome.
                canBip.postValue(true)
                // Failures keep inventoryList, so tryAgain sends the same reads again; a
                // RequestException with any other error code notifies nothing.
                if (it != null) {
                    if (it is RequestException) {
                        when (it.errorCode) {
                            ErrorCodes.CONNECTION_FAIL -> {
                                InventoryEvent.notifyRecordError(App.getString(R.string.falha_na_conexao))
                            }
                            ErrorCodes.NOT_FOUND -> {
                                InventoryEvent.notifyProductNotFound()
                            }
                        }
                    } else {
                        InventoryEvent.notifyRecordError(App.getString(R.string.falha_na_conexao))
                    }
                } else {
                    // needRefresh false marks that no reads are waiting to be saved.
                    needRefresh.postValue(false)
                    inventoryList.clear()
                    // finish is checked first, so a finishing save never moves to a next module.
                    when {
                        finish -> {
                            InventoryEvent.notifyFinish()
                        }
                        // No next address in the answer: the module recorded was the route's
                        // last, and updateInventory has made finishing the next step.
                        next && response?.inventario?.last()?.nextStreet?.isBlank() != true -> {
                            val nextInventory = response?.inventario?.last()
                            nextInventory?.let {
                                // With the same street the text becomes "Va para o Módulo 4, …";
                                // with street C it becomes "Va para rua C. Módulo 4, …".
                                val isDiff =
                                    if (nextInventory.nextStreet == this@InventoryViewModel.lastInventory.value?.street) {
                                        "o"
                                    } else {
                                        "rua ${nextInventory.nextStreet}."

                                    }
                                // A next height of "0" marks the new module as already on its last
                                // height.
                                nextModule(
                                    nextInventory.nextStreet,
                                    nextInventory.nextHeight,
                                    nextInventory.nextModule,
                                    nextInventory.nextHeight == "0"
                                )
                                InventoryEvent.notifyNextModule(
                                    "Va para $isDiff Módulo ${nextInventory.nextModule}, " +
                                            "altura ${nextInventory.nextHeight}. E leia o produto"
                                )
                            }
                                ?: run {
                                    // Runs when the answer has no entries, using the next address
                                    // stored by an earlier updateInventory.
                                    val isDiff =
                                        if (nextStreet.value == this@InventoryViewModel.lastInventory.value?.street) {
                                            "o"
                                        } else {
                                            "rua ${nextStreet.value}."
                                        }
                                    nextModule(
                                        nextStreet.value!!,
                                        nextHeight.value.toString(),
                                        nextModule.value!!,
                                        nextHeight.value == 0
                                    )
                                    InventoryEvent.notifyNextModule(
                                        "Va para $isDiff Módulo ${nextModule.value}, " +
                                                "altura ${nextHeight.value}. E leia o produto"
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the read from the current location plus the chosen capacity and the scanned ean;
     * nothing is queued without a location.
     */
    fun addToInventoryList() {
        val inventory = getIngentory()
        inventory?.let {
            val selected = Inventory(
                street = it.street,
                module = it.module,
                height = it.height,
                position = it.position,
                capacity = capacity.value.toString(),
                ean = ean.value!!,
                competition = it.competition
            )
            inventoryList += selected
            // The competition flag is reset once it is queued, so it applies to this one read
            // only.
            setCompetition(false)
            needRefresh.value = true
            InventoryEvent.notifyRecordSuccess("Item inventario Atualizado")
        }
    }

    /**
     * The repository's result is not used here, and a successful lookup posts nothing further from
     * this method.
     */
    fun consultProduct(ean: String) {
        lastTask.postValue(RequestCode.CONSULT_PRODUCT)
        // Kept before the request, so a retry after a failure looks up this same barcode.
        addProduct(ean)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.consultProduct(ean)
        }.invokeOnCompletion {
            if (it != null) {
                canBip.postValue(true)
                InventoryEvent.notifyError(App.getString(R.string.falha_na_conexao))
            }
        }
    }

    fun setCapacity(value: Int) {
        capacity.value = value
    }

    /**
     * True only while all three last-flags are false; `and` evaluates every operand, and each flag
     * starts non-null as false.
     */
    fun nextHeightIsPosible(): Boolean {
        return !inLastHeight.value!! and !inLastModule.value!! and !inLastStreet.value!!
    }

    /**
     * Position "2" becomes "3" on the same object, and posting it again rebuilds the address text.
     */
    fun nextPosition() {
        val item = getIngentory()
        item?.let {
            item.position = (it.position.toInt() + 1).toString()
            lastInventory.postValue(item)
        }
    }

    fun setCompetition(competition: Boolean) {
        val item = getIngentory()
        item?.let {
            item.competition = competition
            lastInventory.postValue(item)
        }
    }

    /**
     * Each step back also drops the newest queued read; there is no lower bound, so position "1"
     * becomes "0".
     */
    fun previusPosition() {
        val item = getIngentory()
        item?.let {
            item.position = (it.position.toInt() - 1).toString()
            lastInventory.postValue(item)
            if (inventoryList.isNotEmpty()) {
                inventoryList.removeAt(inventoryList.lastIndex)
            }
            canBip.value = true
        }
    }

    /**
     * Función para encontrar un módulo que concuerde con altura y posición.
     * @param height altura del producto a ubicar
     * @param position posición del producto a ubicar
     * @return Bundle con información del producto, null si no se encuentra.
     */
    fun findProduct(height: Int, position: Int): Bundle? {
        // Returns the first module with both a matching height and a matching position, packed
        // under the keys ean, capacity and description.
        modules.value?.let { modules ->
            val response = modules.find {
                it.height == height &&
                        it.position == position
            }
            response?.let { module ->
                return Bundle().apply {
                    putString("ean", module.ean)
                    putInt("capacity", module.capacity)
                    putString("description", module.description)
                }
            }
        }
        return null
    }

    /**
     * Heights count down and nothing happens at 0. From "1" the height becomes "0" with position
     * "1"; then a blank next street sets inLastStreet and any other value sets inLastHeight.
     */
    fun nextHeight() {
        val item = getIngentory()
        item?.let {
            if (it.height.toInt() > 0) {
                it.height = (it.height.toInt() - 1).toString()
                it.position = "1"
                setCanbip(true)
                lastInventory.postValue(item)
                if (it.height.toInt() == 0) {
                    if (nextStreet.value?.isBlank() == true) {
                        inLastStreet.postValue(true)
                    } else {
                        inLastHeight.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Moves to the next address stored by updateInventory, restarts at position 1 and clears
     * modules, which belong to the previous module.
     */
    fun nextModule() {
        val item = getIngentory()
        item?.let {
            it.street = nextStreet.value!!
            it.height = nextHeight.value.toString()
            it.position = "1"
            it.module = nextModule.value!!
            lastInventory.postValue(it)
            inLastHeight.postValue(false)
            modules.postValue(emptyList())
            currentModuleHeight.postValue(nextHeight.value)
        }
    }

    /**
     * Same move with an explicit address; nextHeight must be numeric for currentModuleHeight, and
     * the caller decides inLastHeight.
     */
    fun nextModule(
        nextStreet: String,
        nextHeight: String,
        nextModule: String,
        lastHeight: Boolean
    ) {
        val item = getIngentory()
        item?.let {
            it.street = nextStreet
            it.height = nextHeight
            it.position = "1"
            it.module = nextModule
            lastInventory.postValue(it)
            inLastHeight.postValue(lastHeight)
            modules.postValue(emptyList())
            currentModuleHeight.postValue(nextHeight.toInt())
        }
    }

    private fun addProduct(barCode: String) {
        ean.postValue(barCode)
    }

    fun getIngentory(): Inventory? {
        return lastInventory.value
    }

    /**
     * Same parsing as the navigation methods, so the position must hold a number.
     */
    fun getPosition(): Int? {
        lastInventory.value?.let {
            return it.position.toInt()
        }
        return null
    }

    /**
     * Capacity stays between 1 and 99: 99 does not grow and 1 does not shrink.
     */
    fun addCapacity() {
        capacity.value?.let {
            if (it < 99) {
                capacity.value = it + 1
            }
        }
    }

    fun removeCapacity() {
        capacity.value?.let {
            if (it > 1) {
                capacity.value = it - 1
            }
        }
    }

    /**
     * Atualiza as informações da última leitura de inventário.
     *
     * @param response objeto de resposta com as informações de inventário
     */
    private fun updateInventory(response: ResponseInventoryStructure?) {
        response?.also {
            it.inventario?.last()?.also { inventory ->
                lastInventory.postValue(
                    Inventory(
                        street = inventory.street,
                        module = inventory.module,
                        height = inventory.height,
                        position = inventory.position,
                        capacity = "",
                        ean = "",
                        competition = false
                    )
                )
                // Reaching the last module of the count set by setModuleQuantity ends the round:
                // moduleQuantityRecorded was already incremented for this save, so with a quantity
                // of 3 the second save (recorded 2, plus 1) clears the next street and module and
                // raises backToActivits, and the answer's next address leads to the third module,
                // which the finish step records. With 1, setInventory's own call does it.
                if (moduleQuantity.value!! > 0 && moduleQuantity.value == moduleQuantityRecorded + 1) {
                    nextStreet.postValue("")
                    nextModule.postValue("")
                    inLastStreet.postValue(true)
                    backToActivits.postValue(true)
                    // For a quantity other than 1, a next height of "0", "00" or blank marks the
                    // last height; for a quantity of 1, only a blank one does.
                    inLastHeight.postValue(
                        if (moduleQuantity.value != 1) {
                            (inventory.nextHeight == "0"
                                    || inventory.nextHeight.isBlank()
                                    || inventory.nextHeight == "00")
                        } else {
                            inventory.nextHeight.isBlank()
                        }
                    )
                    // Skips storing the next address and recomputing inLastStreet below.
                    return@also
                }
                // nextHeight and nextPosition must hold numbers here; inLastHeight is true when a
                // next module exists but the current height is "0".
                if (!inventory.nextStreet.isBlank()) {
                    nextHeight.postValue(inventory.nextHeight.toInt())
                    nextStreet.postValue(inventory.nextStreet)
                    nextModule.postValue(inventory.nextModule)
                    nextPosition.postValue(inventory.nextPosition.toInt())
                    inLastHeight.postValue(
                        !inventory.nextModule.isBlank() && inventory.height == "0"
                    )
                }
                // True when there is no next module and the current height is "0", whether or not
                // a next street was given.
                inLastStreet.postValue(
                    inventory.nextModule.isBlank() && inventory.height == "0"
                )
            }
        }
        // With no modulo list nothing is posted; an empty list takes the entry's own height, e.g.
        // "5" gives 5.
        response?.also {
            it.modulo?.also { modules ->
                if (modules.isNotEmpty()) {
                    currentModuleHeight.postValue(modules[0].height)
                } else {
                    currentModuleHeight.postValue(
                        response.inventario?.last()?.height?.toInt()
                    )
                }
                this.modules.postValue(modules)
            }
        }
    }

    /**
     * On success the client is published only after updateInventory has applied the answer.
     */
    fun findLastInventory(client: String) {
        lastTask.postValue(RequestCode.FIND_LAST_INVENTORY)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val deferred = repository.getLastPosition(client, viewModelScope)
            val response = deferred.await()
            updateInventory(response)
        }.invokeOnCompletion {
            if (it != null) {
                InventoryEvent.notifyError(App.getString(R.string.falha_na_conexao))
            } else {
                this.client.postValue(client)
            }
        }
    }

    /**
     * Builds a one-entry answer with an empty module list locally and sends nothing to the
     * repository, so currentModuleHeight becomes the given height.
     */
    fun setInventory(
        street: String,
        module: String,
        height: String,
        position: String,
        nextStreet: String,
        nextModule: String,
        nextHeight: String,
        nextPosition: String
    ) {
        // tryAgain does not repeat SET_INVENTORY.
        lastTask.postValue(RequestCode.SET_INVENTORY)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val inventario: ArrayList<ResponseInventory> = arrayListOf()
            val inventory = ResponseInventory(
                street = street,
                module = module,
                height = height,
                position = position,
                nextStreet = nextStreet,
                nextModule = nextModule,
                nextHeight = nextHeight,
                nextPosition = nextPosition
            )
            inventario += inventory
            val response = ResponseInventoryStructure(true, "", inventario, arrayListOf())
            updateInventory(response)
        }.invokeOnCompletion {
            if (it != null) {
                InventoryEvent.notifyError(App.getString(R.string.falha_na_conexao))
            } else {
                client.postValue(AppContex.client)
            }
        }
    }

    override fun onCleared() {
        lastInventory.removeObserver {}
        super.onCleared()
    }
}
