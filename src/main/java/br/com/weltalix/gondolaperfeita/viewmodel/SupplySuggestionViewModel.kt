/*
 * Walks a list of supply-suggestion items by index and turns the current item into screen and
 * spoken text. Small MutableLiveData holders keep flags and counters, and each starts with a
 * value, so the getters can read them with !!. The navigation methods move the index and then load
 * the item at that index on Dispatchers.IO. The editing methods change the current item in place,
 * recompute its order quantity with calculateQuantityOrder and write it through the repository.
 * Every text and editing helper reads itemSupplySuggestion.value!!, so an item must be loaded
 * before any of them is called.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.util.Log

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.event.SupplySuggestionEvent
import br.com.weltalix.gondolaperfeita.extensions.toCompareString
import br.com.weltalix.gondolaperfeita.model.ItemSupplySuggestion
import br.com.weltalix.gondolaperfeita.repository.supply.SupplySuggestionRepository

import java.text.DecimalFormat

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import br.com.weltalix.gondolaperfeita.viewmodel.loadService as loadServiceRoom
import br.com.weltalix.gondolaperfeita.viewmodel.recordGridGondola as recordGridGondolaOnService
import br.com.weltalix.gondolaperfeita.viewmodel.recordStockGondola as recordStockGondolaOnService
import br.com.weltalix.gondolaperfeita.viewmodel.saveNewQuantityItem as saveNewQuantityOfItem
import br.com.weltalix.gondolaperfeita.viewmodel.selectAllRoom as selectAllRoomItems

class SupplySuggestionViewModel(internal val supplySuggestionRepository: SupplySuggestionRepository) :
    BaseViewModel() {

    /**
     * Index of the current item in the list, with 0 as the first. The navigation methods move it
     * and compare it against sizeList, which holds the list length.
     */
    var value: Int = 0
    /**
     * Each holder is created with a non-null start value, which is what lets the matching getters
     * use !! without a prior set call.
     */
    private var observer = MutableLiveData(false)
    private var confirmAllOk = MutableLiveData(false)
    private var costInvalid = MutableLiveData(false)
    private var quantity = MutableLiveData(0)
    internal var sizeList = MutableLiveData(0)
    private var extraGrid = MutableLiveData(0)
    private var textDescription = MutableLiveData("")

    /**
     * The pattern always gives exactly two fraction digits, for example 12.5 becomes "12.50".
     * textSpeakPrice relies on the last two characters being the cents and the separator sitting
     * third from the end.
     */
    private val decimalFormat = DecimalFormat("0.00")

    fun setObserverOk(ok: Boolean) {
        observer.value = ok
    }

    fun observerOk(): Boolean {
        return observer.value!!
    }

    fun setExtraGrid(extra: Int) {
        extraGrid.value = extra
    }

    fun extraGrid(): Int {
        return extraGrid.value!!
    }

    fun setConfirmAllOk(ok: Boolean) {
        confirmAllOk.value = ok
    }

    fun confirmAllOk(): Boolean {
        return confirmAllOk.value!!
    }

    fun setCostInvalidOk(ok: Boolean) {
        costInvalid.value = ok
    }

    fun costInvalidOk(): Boolean {
        return costInvalid.value!!
    }

    fun setQuantity(newQuantity: Int) {
        this.quantity.value = newQuantity
    }

    fun quantity(): Int {
        return this.quantity.value!!
    }

    fun setTextDescription(description: String) {
        // The description is stored after toCompareString, so textDescription returns that form
        // and not the raw input.
        textDescription.value = description.toCompareString()
    }

    fun textDescription(): String {
        return textDescription.value!!
    }

    fun textPrimarySpeakSupply(): String {
        // This uses the quantity holder set through setQuantity, not the quantity field of the
        // loaded item.
        return " " + textDescription.value + ", Quantidade: " + quantity.value + "?"
    }

    fun textCodeProduct(): String {
        return itemSupplySuggestion.value!!.codeProduct
    }

    fun textPrice(): String {
        return decimalFormat.format(itemSupplySuggestion.value!!.price)
    }

    fun textOrderTo(): String {
        // Shows the item's position out of the list size, for example order 3 with sizeList 10
        // gives " 3/10 ".
        return " " + itemSupplySuggestion.value!!.order.toString() + "/" + sizeListText + " "
    }

    fun textSpeakVariat(): String {
        var variant = itemSupplySuggestion.value!!.variant
        // An empty, single-space or single-dot variant is spoken as the fixed no-variant phrase.
        // Any other value is spoken as it is.
        if (variant.equals("", true) or
            variant.equals(" ", true) or
            variant.equals(".", true)
        )
            variant = "Não á variante"

        return variant
    }

    fun textSpeakGridExtra(): String {
        // Only a positive extra count is spoken. Zero or a negative value gives the no-extra
        // phrase.
        return if (extraGrid() > 0)
            "  Extra ${extraGrid()} "
        else
            "  Não á Extra! "
    }


    fun textTotalPrice(): String {
        val price = itemSupplySuggestion.value!!.price
        val quantity = itemSupplySuggestion.value!!.quantity.toDouble()
        // The total is the unit price times the item's suggested quantity, for example 2.5 × 4 =
        // 10.0, formatted as "10.00".
        val totalPrice = price * quantity
        return decimalFormat.format(totalPrice)
    }

    private fun textSpeakBilled()
            : String {
        // Only "S", in either case, counts as billed. Every other value, including an empty one,
        // is spoken as not billed.
        return if (itemSupplySuggestion.value!!.billed.equals("S", true)) "faturado"
        else "não faturado"
    }

    fun textSpeakLastOrder(): String {
        val dataLastOrder = itemSupplySuggestion.value!!.lastOrder
        // lastOrder is read as year in characters 0–3, month in 4–5 and day in 6–7, then
        // rearranged to day/month/year. A string shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        return "  Dia: " + dataLastOrder.substring(6..7) + "/" +
                dataLastOrder.substring(4..5) + "/" +
                dataLastOrder.substring(0..3) + "," +

                ", quantidade " +
                itemSupplySuggestion.value!!.quantityLastOrder + ", " +
                textSpeakBilled() + ".  "
    }

    fun textSpeakPrice(): String {
        val price = decimalFormat.format(itemSupplySuggestion.value!!.price)
        // The whole part is everything before the separator and the two cents digits. For example
        // 1.05 gives "1" and the singular "Real", while 12.50 gives "12 Reais" and cent "50".
        var unid = price.substring(0, price.length - 3)
        unid = if (unid.toInt() == 1)
            "$unid Real"
        else
            "$unid Reais"
        val cent = price.substring(price.length - 2, price.length)
        return "      $unid, e $cent centavos"
    }

    fun textSupplySuggestion(item: ItemSupplySuggestion): Spanned {
        // The arguments must stay in the order of the placeholders in the string resource. Both
        // lastOrder and date are reformatted from year-month-day character positions into
        // day/month/year.
        val html = App.context.getString(
            R.string.description_supply_suggestion,
            item.category,
            item.descriptionCategory,
            " " + item.lastOrder.substring(6..7) + "/" + item.lastOrder.substring(
                4,
                6
            ) + "/" + item.lastOrder.substring(0..3),
            item.quantityLastOrder.toString(),
            item.codeProduct,
            " " + item.date.substring(6..7) + "/" + item.date.substring(4, 6) + "/" + item.date.substring(
                0..3
            ),
            item.smallestFraction.toString(),
            item.um,
            item.mtpSales.toString(),
            item.fronts.toString(),
            item.stockDistribution.toString(),
            item.ean,
            item.billed,
            item.variant,
            item.cm_occupied.toString()
        )
        // Legacy mode is used to parse the filled-in resource text as HTML, giving the styled
        // Spanned that is returned.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private val sizeListText: String
        get() = sizeList.value.toString()

    //Lista Itens para Sugestão de pedido
    internal val _listSupplySuggestionMutableLiveData =
        MutableLiveData<List<ItemSupplySuggestion>>()

    /**
     * This is a read-only view of the same holder, so any value posted to the internal mutable one
     * is what observers see.
     */
    val listLiveSupplySuggestion: LiveData<List<ItemSupplySuggestion>> =
        _listSupplySuggestionMutableLiveData

    //Retorno um item sugestão
    internal val _itemSupplyMutableLiveData =
        MutableLiveData<ItemSupplySuggestion>()

    val itemSupplySuggestion: LiveData<ItemSupplySuggestion> =
        _itemSupplyMutableLiveData

    fun loadService() {
        // The work runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO + LoadServiceExceptionHandler(CoroutineExceptionHandler.Key)) {
            loadServiceRoom()
        }
    }

    fun selectAllRoom() {
        viewModelScope.launch(Dispatchers.IO + SelectAllRoomExceptionHandler(CoroutineExceptionHandler.Key)) {
            selectAllRoomItems()
        }
    }

    fun getItemSupply(position: Int) {
        viewModelScope.launch(Dispatchers.IO + GetItemSupplyExceptionHandler(CoroutineExceptionHandler.Key)) {
            getItemSupplyAt(position)
        }
    }

    fun getNextItem() {
        // The index is moved forward first. If it reaches the list size, the first item not yet
        // concluded is loaded instead. For example, with size 5 and value 4 moving to 5, an
        // unfinished item 2 makes value 2.
        value++
        Log.e("compare", "value: $value e Size ${sizeList.value}")
        if (value == sizeList.value) {
            var position: Int? = null
            // The list must already be loaded here, or the !! throws.
            val items = listLiveSupplySuggestion.value!!
            for (i in items.indices) {
                if (!items[i].concluded) {
                    position = i
                    break
                }
            }
            if (position != null) {
                value = position
                getItemSupply(value)
            } else {
                // When nothing is unfinished, the last item is reloaded and the notifier is posted
                // on the main thread one second later.
                if (sizeList.value!! > 0) {
                    getItemSupply(sizeList.value!! - 1)
                    // Every item is done: after the last item loads, the user is asked to confirm
                    // the whole order.
                    Handler(Looper.getMainLooper()).postDelayed(GetNextItemNotifier, 1000)
                }
                // An empty list raises nothing here: the load that found it already has the
                // screen read Room again, and a second notice would double the reloads.
            }
        } else {
            // An index past the size can only come from an index that was already past the end.
            // For example, value 6 with size 5 goes 7, then 6, then getPrevItem makes it 5, which
            // is clamped to 4 before the load.
            if (value < sizeList.value!!) {
                getItemSupply(value)
            } else {
                value--
                getPrevItem()
            }
        }
    }

    fun getPrevItem() {
        // The index is clamped into 0..size-1 before loading. Stepping back from 0 reloads item 0
        // instead of failing.
        value--
        if (value < 0) {
            value = 0
        } else if (value >= sizeList.value!!) value = sizeList.value!! - 1
        getItemSupply(value)
    }

    fun getContinueWhereStopped() {
        try {
            // Skips concluded items from the current index onward. Running past the end makes the
            // indexing throw, and that exception is the intended exit.
            while (listLiveSupplySuggestion.value!![value].concluded) {
                Log.e(" Continue Stopped", "${listLiveSupplySuggestion.value!![value].concluded} ")
                if (value < sizeList.value!!) value++
            }
            getItemSupply(value)
        } catch (e: Exception) {
            // For example, with size 3, value 1 and items 1 and 2 concluded, value climbs to 3 and
            // list[3] throws. The step back to 2 lets getNextItem raise it to 3 again, which
            // equals the size, so it searches for the first unfinished item.
            Log.e("ERROR Continue Stopped", "$value ")
            value--
            getNextItem()
        }
    }

    fun recordGridGondola(
        idProduct: String,
        quantity: String,
        extraPoint: Boolean
    ) {
        // The product id and quantity are passed on as the given strings, without any parsing
        // here.
        viewModelScope.launch(Dispatchers.IO + RecordGridGondolaExceptionHandler(CoroutineExceptionHandler.Key)) {
            recordGridGondolaOnService(idProduct, quantity, extraPoint)
        }
    }

    fun recordStockGondola(
        idProduct: String,
        quantity: String
    ) {
        viewModelScope.launch(Dispatchers.IO + RecordStockGondolaExceptionHandler(CoroutineExceptionHandler.Key)) {
            recordStockGondolaOnService(idProduct, quantity)
        }
    }

    fun confirmOrderGondola() {
        viewModelScope.launch(Dispatchers.IO + ConfirmOrderGondolaExceptionHandler(CoroutineExceptionHandler.Key)) {
            confirmOrderGondolaWork()
        }
    }

    /**
     * The item is changed in place before the save, so a failed save leaves the displayed item
     * already altered.
     */
    fun saveNewQuantityItem(newQuantity: Int) {
        viewModelScope.launch(Dispatchers.IO + SaveNewQuantityItemExceptionHandler(CoroutineExceptionHandler.Key)) {
            saveNewQuantityOfItem(newQuantity)
        }
    }

    fun concludedItemSupplySuggestion(
        concluded: Boolean
    ) {
        // Failures that escape the try block reach this handler, which posts the same error
        // message on the main thread.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            CoroutineScope(Dispatchers.Main).launch { SupplySuggestionEvent.notifyFailedOnSaveQuantity("  Erro !!!") }
        }) {
            try {
                // The flag is set on the shared item before the update, so a failed save leaves
                // the in-memory item already marked.
                itemSupplySuggestion.value!!.concluded = concluded

                val status =
                    supplySuggestionRepository.updateItemSupplySuggestion(itemSupplySuggestion.value!!)
                // The repository's status is handed to notifySupplySaveResult on the main thread.
                withContext(Dispatchers.Main) {
                    notifySupplySaveResult(status)
                }
            } catch (e: Exception) {
                SupplySuggestionEvent.notifyFailedOnSaveQuantity("  Erro !!!")
            }
        }
    }

    /**
     * A smallestFraction of 0 makes the integer division throw ArithmeticException inside the
     * coroutine.
     */
    internal fun setNewStock(newStock: Int) {
        viewModelScope.launch(Dispatchers.IO + SetNewStockExceptionHandler(CoroutineExceptionHandler.Key)) {
            // The incoming value is in smallest units. Stock is kept as whole fractions, so
            // integer division drops any remainder, for example 25 / 12 = 2. The quantity is
            // computed from the stored grid, stock and extra, as setNewGrid does.
            itemSupplySuggestion.value!!.stock = newStock / itemSupplySuggestion.value!!.smallestFraction
            itemSupplySuggestion.value!!.quantity =
                calculateQuantityOrder(itemSupplySuggestion.value!!.grid, itemSupplySuggestion.value!!.stock, itemSupplySuggestion.value!!.extraPoint)
            // The caller reports the record's result.
            supplySuggestionRepository.updateItemSupplySuggestion(itemSupplySuggestion.value!!)
        }
    }

    internal fun setNewGrid(
        newGrid: Int,
        extraPoint: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO + SetNewGridExceptionHandler(CoroutineExceptionHandler.Key)) {
            // The extraPoint flag decides whether the value is stored as extra or as grid, and the
            // other field keeps its stored value. For example, 36 with smallestFraction 12 stores
            // 3.
            if (extraPoint)
                itemSupplySuggestion.value!!.extraPoint = newGrid / itemSupplySuggestion.value!!.smallestFraction
            else
                itemSupplySuggestion.value!!.grid = newGrid / itemSupplySuggestion.value!!.smallestFraction
            itemSupplySuggestion.value!!.quantity =
                calculateQuantityOrder(
                    itemSupplySuggestion.value!!.grid,
                    itemSupplySuggestion.value!!.stock,
                    itemSupplySuggestion.value!!.extraPoint
                )
            // The caller reports the record's result.
            supplySuggestionRepository.updateItemSupplySuggestion(itemSupplySuggestion.value!!)
        }
    }

    //Não mexer
    fun calculateQuantityOrder(grid: Int, stock: Int, extra: Int): Int {
        // Grid and extra together form the target. An order is suggested only when stock is at
        // most 66% of that target.
        Log.e("valores calculo", " grade: $grid estoque $stock, extra $extra")
        var quantity = 0
        val mtp = itemSupplySuggestion.value!!.mtpSales
        val smallFraction = itemSupplySuggestion.value!!.smallestFraction

        // A zero target always gives 0, so nothing is ordered.
        if (grid + extra != 0) {
            // For example, grid 30, extra 0, stock 6, mtp 6 and fraction 1: 6 ≤ 19.8 and 30 > 6,
            // so check is rint(24/1/6) = 4 and the quantity is 24. With grid 4 and stock 2, the
            // target is at most mtp and 2 ≤ 2.64, so exactly mtp, 6, is ordered.
            if (stock <= (grid + extra) * 0.66 && grid + extra > mtp) {
                // Math.rint rounds halves to the even neighbour, so 2.5 becomes 2 and 3.5 becomes
                // 4. A rounded check of 0 or less still orders one multiple of mtp.
                val check = Math.rint(((grid + extra) - stock).toDouble() / smallFraction / mtp)
                quantity = if (check <= 0)
                    1 * mtp
                else
                    (mtp * check).roundToInt()
            } else if (grid + extra <= mtp && stock <= (grid + extra) * 0.66) {
                quantity = mtp
            }
        }
        return quantity
    }

    fun calculateGridOrStockOrder(quantityNew: Int) {
        var result = 0
        // The recalculation reads the stored grid, stock and extra, and no field of the item is
        // changed.
        val grid = itemSupplySuggestion.value!!.grid
        val stock = itemSupplySuggestion.value!!.stock
        val extra = itemSupplySuggestion.value!!.extraPoint
        val calc1 = calculateQuantityOrder(grid, stock, extra)
        val smallFraction = itemSupplySuggestion.value!!.smallestFraction
        //result: grade = quantidade - quantidade calculada
        /**Nova grade = grade atual + (quantidade que deseja) - quantidade de
        pedido (calculada) * fração menor*/

        if (quantityNew > itemSupplySuggestion.value!!.quantity) {
            // A rise in quantity is turned into extra grid. For example, grid 30, stock 6, mtp 6,
            // fraction 1 and calc1 24, asking for 30, gives newGrid 36 and a recomputed 30.
            val newGrid = grid + (quantityNew - calc1) * smallFraction
            result = calculateQuantityOrder(newGrid, stock, extra)
            Log.e("result: ", "New Grid: $newGrid, calc $result")
        }
        if (quantityNew < itemSupplySuggestion.value!!.quantity) {
            // A drop in quantity is turned into extra stock. When quantityNew equals the stored
            // quantity, neither branch runs and result stays 0.
            val newStock = stock + (calc1 - quantityNew) * smallFraction
            result = calculateQuantityOrder(grid, newStock, extra)
            Log.e("result: ", "New Stock: $newStock, calc $result")
        }
    }
}
