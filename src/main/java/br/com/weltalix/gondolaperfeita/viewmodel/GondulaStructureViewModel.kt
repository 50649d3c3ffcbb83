/*
 * Holds the state for stepping through a gondola structure street by street and module by module,
 * and exposes it to the UI as LiveData. The selected street and module positions drive
 * currentStreet and currentModule, which syncModules sends to the repository. The navigation
 * methods post new positions and clear modules, so product data from the previous module is
 * dropped. Repository LiveData is bridged into MediatorLiveData by adding a source, taking its
 * first value and removing it again. Network calls run on the IO dispatcher with exceptionHandler
 * and report back through onComplete or GondolaStructureEvent.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.event.GondolaStructureEvent
import br.com.weltalix.gondolaperfeita.extensions.itPositive
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.model.ModuleHeight
import br.com.weltalix.gondolaperfeita.repository.GondulaStructureRepository
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseModule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GondulaStructureViewModel(private val repository: GondulaStructureRepository) : BaseViewModel() {
    val streetlist = repository.getStreetList()
    var moduleListFromStreet = MediatorLiveData<List<String>>()
    val section = MediatorLiveData<String>()
    var moduleHeightList = MediatorLiveData<ArrayList<ModuleHeight>>()
    val selectedStreetPosition = MutableLiveData(0)
    val selectedModulePosition = MutableLiveData(0)
    val selectedModuleHeightCount = MutableLiveData(0)
    /**
     * Set by previusStreet(true) and cleared by retoreOldStreetLasModule, so the earlier street
     * opens on its last module only once.
     */
    var selectLastModulePosition = false
    val currentHeightCount = MediatorLiveData<Int>()
    var inZoomLayout = MutableLiveData(false)
    /**
     * Holds null after every navigation step until syncModules posts the result for the new street
     * and module; findProduct reads it.
     */
    val modules = MutableLiveData<List<ResponseModule>>()
    val needRefresh = MutableLiveData(true)

    fun syncGondulaStructure() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.syncGondolaStructure(AppContex.client)
        }.invokeOnCompletion { exception ->
            onComplete(exception, RequestCode.SYNC_GONDOLA_STRUCTURE)
        }
    }

    fun syncModules() {
        // Street and module are read on the calling thread before launch; if no list is loaded
        // yet, they fall back to empty strings.
        val street = currentStreet ?: ""
        val module = currentModule ?: ""
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val deferred = repository.syncModuleStructureAsync(street, module, viewModelScope)

            val responseModules = deferred.await()
            // postValue is required here because this runs on an IO thread, not the main thread.
            modules.postValue(responseModules)
        }.invokeOnCompletion { exception ->
            onComplete(exception, RequestCode.SYNC_MODULES)
        }
    }


    fun sendModule(edit: Boolean, moduleStructure: List<GondolaStructure>) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            //Sending
            repository.sendGondolaStructure(edit, AppContex.client, moduleStructure)
        }.invokeOnCompletion {
            // Any exception from the send ends in the same connection-failure message, whatever
            // caused it.
            if (it != null) {
                GondolaStructureEvent.notifyStructureSaveError(App.getString(R.string.falha_na_conexao))
            } else {
                GondolaStructureEvent.notifyStructureSaveSuccess()
            }
        }
    }

    fun findProduct(height: Int, position: Int): Bundle? {
        // Returns null when modules has not been loaded yet, has been cleared by navigation, or
        // holds no cell at that height and position.
        val listModule = modules.value ?: return null
        val module = listModule.firstOrNull { it.height == height && it.position == position }
        module ?: return null
        return Bundle().apply {
            putBoolean("competition", module.competition)
            putString("ean", module.ean)
            putInt("capacity", module.capacity)
            putString("description", module.description)
        }
    }

    fun updateModuleList(streetPosition: Int) {
        streetlist.value?.let {
            // streetPosition must lie within streetlist; no bounds check is made.
            val liveData = repository.getModuleListFromStreet(it[streetPosition])
            // The source is removed after its first emission, so later repository changes do not
            // reach moduleListFromStreet until this is called again.
            moduleListFromStreet.addSource(liveData) { modules ->
                moduleListFromStreet.postValue(modules)
                moduleListFromStreet.removeSource(liveData)
            }
        }

    }

    fun updateModuleHeightList(street: String, module: String) {
        val liveData = repository.getModuleHeightList(street, module)
        moduleHeightList.addSource(liveData) {
            // Wraps the emitted list in a new ArrayList to match the declared ArrayList type.
            moduleHeightList.postValue(ArrayList(it))
            moduleHeightList.removeSource(liveData)
        }
    }

    fun updateSection(street: String?, module: String?) {
        street ?: return
        module ?: return
        val livedata = repository.getModuleSection(street, module)
        section.addSource(livedata) {
            section.value = it
            section.removeSource(livedata)
        }
    }

    fun nextModule(): Boolean {
        val position = getSelectedModuleIndex()
        moduleListFromStreet.value?.let {
            // With three modules, positions 0 and 1 advance; at position 2, the lastIndex, control
            // passes to nextStreet. Returns false if the module list is not loaded.
            return if (position < it.lastIndex) {
                selectedModulePosition.postValue(position + 1)
                modules.postValue(null)
                true
            } else {
                nextStreet()
            }
        }
            ?: return false
    }

    fun nextStreet(): Boolean {
        selectedStreetPosition.value?.let { position ->
            streetlist.value?.let {
                // With streets [A, B], position 0 moves to B; at position 1 nothing changes and
                // false is returned.
                if (position < it.lastIndex) {
                    selectedStreetPosition.postValue(position + 1)
                    // A new street always starts at its first module.
                    selectedModulePosition.postValue(0)
                    modules.postValue(null)
                    return true
                }
            }
        }
        return false
    }

    fun previusModule(): Boolean {
        selectedModulePosition.value?.let {
            return if (it > 0) {
                selectedModulePosition.postValue(it - 1)
                modules.postValue(null)
                true
            } else {
                // Passing true marks that the previous street should open on its last module;
                // retoreOldStreetLasModule applies it once the street's module list is known.
                previusStreet(true)

            }
        }
            ?: return false
    }

    /**
     * Called as the street's module list arrives, whose last index it selects. Clears the pending
     * flag so the restore happens once.
     */
    fun retoreOldStreetLasModule() {
        // Does nothing while the module list is unloaded, so the flag stays set until a list is
        // present.
        moduleListFromStreet.value?.lastIndex?.let {
            selectLastModulePosition = false
            selectedModulePosition.value = it
        }
    }

    fun previusStreet(selectLastModulePosition: Boolean): Boolean {
        selectedStreetPosition.value?.let {
            if (it > 0) {
                this.selectLastModulePosition = selectLastModulePosition
                selectedStreetPosition.postValue(it - 1)
                modules.postValue(null)
                // When the flag is set, the module position is left alone so that
                // retoreOldStreetLasModule can select the last index later.
                if (!selectLastModulePosition) selectedModulePosition.postValue(0)
                return true
            }
        }
        return false
    }

    val currentStreet: String? get() {
        streetlist.value?.let {
            if (it.isNotEmpty()) {
                // selectedStreetPosition starts at 0, so the non-null assertion holds unless null
                // is set. The index is not checked against the list size.
                val value = selectedStreetPosition.value!!
                return it[value]
            }
        }
        return null
    }

    val currentModule: String? get() {
        moduleListFromStreet.value?.let {
            if (it.isNotEmpty()) {
                val position = getSelectedModuleIndex()
                // A module is returned only when the index is below the size and passes
                // itPositive; otherwise the getter falls through to null.
                if (it.size > position && position.itPositive()) {
                    return it[position]
                }
            }
        }
        return null
    }

    /**
     * Throws if selectedModulePosition was ever set to null; it starts at 0.
     */
    fun getSelectedModuleIndex() = selectedModulePosition.value!!

    fun setSelectedModulePosition(value: Int) {
        selectedModulePosition.value = value
    }

    fun setNeedRefresh(value: Boolean) {
        needRefresh.value = value
    }

    fun isNeedRefresh() = needRefresh.value!!

    fun updateCurrentHeightCount(street: String?,module: String?) {
        street ?: return
        module ?: return
        val livedata = repository.getModuleHeightCount(street, module)
        // This is the same one-shot bridge: only the first count emitted for this street and
        // module is copied.
        currentHeightCount.addSource(livedata) {
            currentHeightCount.value = it
            currentHeightCount.removeSource(livedata)
        }
    }

    fun setInZoomLayout(value: Boolean) {
        inZoomLayout.value = value
    }

    fun isInZoomLayout() = inZoomLayout.value!!
}
