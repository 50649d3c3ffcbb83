/*
 * Holds the state of a product balance screen in LiveData fields and wraps calls to
 * ProductBalanceRepository. consultProduct only starts the repository lookup and does not itself
 * write productBalance; only liveProductBalance and the two save methods write it. The save
 * methods call the repository on the IO dispatcher and then switch to Main. There they patch the
 * current ConsultProductBalance in place, re-set it so observers fire, and report the outcome
 * through ProductBalanceEvent. The text builders read the current value with !!, so they need a
 * balance set first.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.event.ProductBalanceEvent
import br.com.weltalix.gondolaperfeita.extensions.toCompareString
import br.com.weltalix.gondolaperfeita.model.ConsultProductBalance
import br.com.weltalix.gondolaperfeita.repository.productbalance.ProductBalanceRepository
import br.com.weltalix.gondolaperfeita.repository.productbalance.ProductBalanceState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductBalanceViewModel(private val productBalanceRepository: ProductBalanceRepository) :
    BaseViewModel() {

    // Passa a true ao criar o view model.
    val letsStart = MutableLiveData(false)

    var gridExtra = MutableLiveData(0)
    val addressProduct = MutableLiveData("")
    val barCode = MutableLiveData("")

    // detecta se o leitor de código de barras esta habilitado.
    val canBip = MutableLiveData(true)

    //Data Product Balance

    var ean = MutableLiveData<String?>(null)
    var client = MutableLiveData("")
    val moduleQuantity = MutableLiveData(0)

    // detecta se foi encontrado um produto fazendo a leitura por bipe ou digitando no input_Edit.
    val consultEanOkay = MutableLiveData(false)

    private var _productBalance = MutableLiveData<ConsultProductBalance>()


    var productBalance: LiveData<ConsultProductBalance> = _productBalance

    // Última tarefa executada.
    private val lastTask = MutableLiveData<RequestCode>()

    init {
        // Marca o início somente se ainda não foi iniciado.
        if (letsStart.value == false) {
            // postValue delivers true later on the main thread, not right away, so it is safe from
            // any thread.
            letsStart.postValue(true)
        }
    }

    fun setGridExtra(grid: Int){
    gridExtra.value = grid

    }

    fun setConsultEanOk(ok: Boolean) {
        consultEanOkay.value = ok
    }

    // Ativa/desativa a leitura de código de barras do leitor a laser.
    fun setCanBip(ok: Boolean) {
        canBip.value = ok
    }

    fun textSpeakLastOrder(): String {
        // Throws if no balance has been set yet or its dateLastOrder is null.
        val dataLastOrder = productBalance.value!!.dateLastOrder

        // Takes characters 6-7, 3-4 and 0-1 and joins them in reverse order with slashes, so
        // "24-05-13" gives "13/05/24". A string shorter than eight characters throws.
        val dateFormat = "${dataLastOrder!!.substring(6..7)}/" +
                "${dataLastOrder.substring(3..4)}/"+
                "${dataLastOrder.substring(0..1)}"

        return " Dia: $dateFormat , quantidade  ${productBalance.value!!.lastQuantity}."
    }


    fun textSpeakGridExtra(): String {
        // A positive value such as 3 gives " Extra 3 "; zero or a negative value gives the fixed
        // message.
        return if (gridExtra.value!! > 0) " Extra ${gridExtra.value} " else "Não á Extra!!!"
    }

    fun textDescription(): String{

        return productBalance.value!!.descriptionProduct.toCompareString()
    }

    fun clearLayout(){
    Log.e("Clear: ", "text: Bipe Novamente., Class: ${productBalance.value}")
    // Resets the screen with zeros and placeholder text. Going through liveProductBalance means
    // the assignment happens on the main thread.
    liveProductBalance( ConsultProductBalance(0,0,0,0, "-"," "," ","Bipe Novamente."))
}

    // Pesquisa o produto.
    fun consultProduct(ean: String) {
        // postValue records the request type asynchronously, before the lookup starts.
        lastTask.postValue(RequestCode.CONSULT_PRODUCT)

        // Falhas são ignoradas.
        val consultProductCoroutineException = CoroutineExceptionHandler { _, _ ->
        }
        // The lookup's return value is not used here, and the empty handler swallows any
        // exception.
        viewModelScope.launch(Dispatchers.IO + consultProductCoroutineException) {
            productBalanceRepository.consultInfoProductEan(ean)
        }
    }

    fun liveProductBalance(consultProductBalance: ConsultProductBalance){
        val liveProductBalanceCoroutineException = CoroutineExceptionHandler { _, _ ->
        }
        // LiveData.value may only be set on the main thread, so launching on Main lets callers on
        // any thread use this method.
        viewModelScope.launch(Dispatchers.Main + liveProductBalanceCoroutineException) {
            _productBalance.value = consultProductBalance
        }

    }

    // Salva a ultima qde conferida no servidor.
    fun saveProductBalanceGrid(idProduct: String, quantity: Int, extraPoint: Boolean) {
        // Falhas são ignoradas.
        val saveGridCoroutineException = CoroutineExceptionHandler { _, _ ->
        }
        viewModelScope.launch(Dispatchers.IO + saveGridCoroutineException) {
            val actionSaveGrid =
                productBalanceRepository.saveProductBalanceGrid(idProduct, quantity.toString(), extraPoint)
            // Switches back to Main because the LiveData assignments below require the main
            // thread.
            withContext(Dispatchers.Main) {
                if (actionSaveGrid is ProductBalanceState.Success) {
                    // extraPoint decides which field gets the server value: extra when true, grid
                    // otherwise.
                    if (extraPoint){
                        // Throws if no balance is loaded. The exception reaches the empty handler
                        // and is dropped.
                        _productBalance.value!!.extra = actionSaveGrid.value
                    }else {
                        _productBalance.value!!.grid = actionSaveGrid.value
                    }
                    // Mutating the object alone notifies no one, so the same instance is assigned
                    // again to make observers fire.
                    _productBalance.value = productBalance.value


                    ProductBalanceEvent.notifySuccessSaveGridStock(actionSaveGrid.info)
                } else if (actionSaveGrid is ProductBalanceState.Error) {
                    ProductBalanceEvent.notifyFailedOnSaveGridStock(actionSaveGrid.info)
                }
            }
        }
    }

    // Salva a ultima qde conferida no servidor.
    fun saveProductBalanceStock(idProductBalance: String, quantity: Int) {
        // Unlike the other launches, this one uses exceptionHandler from BaseViewModel.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            val actionSaveStock =
                productBalanceRepository.saveProductBalanceStock(idProductBalance, quantity.toString())
            withContext(Dispatchers.Main) {
                if (actionSaveStock is ProductBalanceState.Success) {
                    _productBalance.value!!.stock = actionSaveStock.value
                    // Re-assigns the same instance after updating stock so observers see the
                    // change, as in the grid save.
                    _productBalance.value = productBalance.value

                    // Stock saves report through the same success and failure events as grid
                    // saves.
                    ProductBalanceEvent.notifySuccessSaveGridStock(actionSaveStock.info)
                } else if (actionSaveStock is ProductBalanceState.Error) {
                    ProductBalanceEvent.notifyFailedOnSaveGridStock(actionSaveStock.info)
                }
            }
        }
    }
}
