/*
 * Holds the state of a gondola setup flow: a list of streets, each made of modules, each module a
 * list of height levels that carry one of the type labels. Counters for street number, module
 * count and height count are moved by bounded increment and decrement methods, while the plain
 * setters skip those bounds. nextModule and completeStreet save the height list being edited into
 * moduleList and attach it to the matching street. Loading a street from the repository runs as a
 * one-shot chain through the private mediator: section, then street number, then module count.
 * getStructureList turns the current heights into GondolaStructure rows.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.event.StreetEvent
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.model.Module
import br.com.weltalix.gondolaperfeita.model.ModuleHeight
import br.com.weltalix.gondolaperfeita.model.Street
import br.com.weltalix.gondolaperfeita.repository.GondulaStructureRepository

class ConfigViewModel(
    private val repository: GondulaStructureRepository
) : ViewModel() {

	/**
	 * Streets are added to this list in place, so addStreet assigns the list back to itself to
	 * notify observers.
	 */
	val gondolaStructure = MutableLiveData<ArrayList<Street>>(arrayListOf())
	/**
	 * updateModuleList assigns this list object as the matching street's modules, so
	 * completeStreet replaces it with a new list rather than clearing it.
	 */
	var moduleList = arrayListOf<Module>()

	/**
	 * Height levels of the module being edited. addModuleHeight gives each appended entry its
	 * index as its height.
	 */
	val moduleHeightList = MutableLiveData<ArrayList<ModuleHeight>>(arrayListOf())
	/**
	 * A label's position plus one is its numeric type code: updateModuleHeightList maps code to
	 * label and getStructureList maps label to code, for example "Gancheira" to "2".
	 */
	val typesHeightModuleList = arrayListOf<String>()

	val section = MutableLiveData<String>("")
	val moduleQuantity = MutableLiveData<Int>(1)
	val streetQuantity = MutableLiveData<Int>(1)

	/**
	 * Kept within 0..99 by incrementStreetNumber and decrementStreetNumber.
	 */
	val streetNumber = MutableLiveData<Int>(0)
	/**
	 * Kept within 1..9 by addCurrentModuleHeight and removeCurrentModuleHeight.
	 */
	val moduleHeightQuantity = MutableLiveData<Int>(1)

	val currentModule = MutableLiveData<Int>(1) // qual modulo tá
	val currentStreet = MutableLiveData<Int>(0) // qual rua tá
	/**
	 * Counts down through decrementStreetForCollect with no lower bound. inLastStreet is true only
	 * at exactly 0.
	 */
	private val streetForCollect = MutableLiveData<Int>(0) // rua de coleta


	var selectedModuleTypeHeight = MutableLiveData<Int>(0)
	var selectedHeight = MutableLiveData<Int>(0)
	val allTypeModuleHeightAreEquals = MutableLiveData(false)

	/**
	 * Set by nextModule when the last module is reached, and reset by completeStreet and
	 * removeLastStreet.
	 */
	val streetModuleComplete = MutableLiveData(false)

	private val mediator: MediatorLiveData<Unit> = MediatorLiveData()

	init {
		mediator.removeObserver {}
		// The labels must exist before addModuleHeight, which reads index 0.
		typesHeightModuleList.add("Prateleira")
		typesHeightModuleList.add("Gancheira")
		typesHeightModuleList.add("Ponto extra")
		typesHeightModuleList.add("Check stand")
		addModuleHeight()
	}

	/**
	 * Returns one flag per street index from 0 until streetQuantity. For example, quantity 3 with
	 * ["01"] gives [false, true, false]. A null list gives an empty result.
	 */
	fun getCheckedList(streetList: List<String>?): ArrayList<Boolean> {
		val checkList = arrayListOf<Boolean>()
		streetList?.let {
			repeat(streetQuantity.value!!) { street ->
				val rua = String.format("%02d", street)
				checkList.add(streetList.contains(rua))
			}
		}
		return checkList
	}


	/**
	 * First step of the load chain. Each step removes its source after the first value, so later
	 * repository emissions do not run the chain again.
	 */
	private fun updateStreetSection(streetName: String) {
		val livedata = repository.getStreetSection(streetName)
		mediator.addSource(livedata) { section ->
			this.section.value = section
			mediator.removeSource(livedata)
			updateCurrentStreet(streetName)
		}
	}


	/**
	 * toInt throws on a non-numeric name. If the street is already in the structure, the next
	 * number is chosen: "03" present gives 4.
	 */
	private fun updateCurrentStreet(streetName: String) {
		val street = streetName.toInt()
		gondolaStructure.value.apply {
			if (this?.firstOrNull { it?.number == street } != null) {
				streetNumber.value = street + 1
			} else {
				streetNumber.value = street
			}
			currentStreet.value = streetNumber.value
			updateModuleQuantity(streetName)
		}
	}



	/**
	 * The loaded count fills the module total, the current module and the last finished module.
	 */
	private fun updateModuleQuantity(street: String) {
		val livedata = repository.getModuleCount(street)
		mediator.addSource(livedata) { module ->
			moduleQuantity.value = module
			currentModule.value = module
			lastModuleStructure.value = module
			mediator.removeSource(livedata)
		}
	}

	/**
	 * Rejects a street number already present by raising an event with the two-digit number. Does
	 * nothing while the structure list is null.
	 */
	fun confirmStreet() {
		gondolaStructure.value?.apply {
			val rua = this.firstOrNull { it?.number == streetNumber.value }
			if (rua != null) {
				StreetEvent.notifyStreetHasAlreadyBeenAdded(
					App.getString(R.string.a_rua_ja_foi_adicionada, String.format("%02d", streetNumber.value))
				)
			} else {
				addStreet()
			}
		}
	}

	/**
	 * Has no initial value. addStreet reads it with !! only when currentModule is above 1, which
	 * happens after a count has been loaded.
	 */
	val lastModuleStructure = MutableLiveData<Int>()

	fun addStreet() {
		gondolaStructure.value?.apply {
			val street = Street(streetNumber.value!!, moduleList)
			this.add(street)
			gondolaStructure.value = this
			// When a street is resumed with a loaded count, editing continues after it. For
			// example, a count of 4 gives currentModule 5.
			if ((currentModule.value ?: 0) > 1) {
				currentModule.value = lastModuleStructure.value!! + 1
			}
			StreetEvent.notifyStreetAdded()
		}
	}

	/**
	 * Replaces each numeric type code with its label on the caller's objects. A code outside
	 * 1..label count, or a non-numeric one, throws.
	 */
	fun updateModuleHeightList(modulesHeight: ArrayList<ModuleHeight>) {
		for (modulo in modulesHeight) {
			modulo.type = typesHeightModuleList[modulo.type.toInt() - 1]
		}
		// Heights are kept from the floor up, as the editor adds and removes them at the end.
		modulesHeight.sortBy { it.height }
		moduleHeightList.value = modulesHeight
		moduleHeightQuantity.value = modulesHeight.size
	}

	/**
	 * Throws if no street has been added. The editor is left with one height level, at height 0.
	 */
	fun removeLastStreet() {
		gondolaStructure.value?.let {
			it.removeAt(it.lastIndex)
		}
		moduleHeightQuantity.value = 1
		streetModuleComplete.value = false
		moduleHeightList.value?.clear()
		moduleList.clear()
		addModuleHeight()
	}

	/**
	 * Saves the current module before advancing. With 3 modules, finishing module 2 marks the
	 * street complete and moves to module 3.
	 */
	fun nextModule(copyPrevious: Boolean) {
		updateModuleList()
		currentModule.value?.let { module ->
			if (module == (moduleQuantity.value!! - 1)) {
				streetModuleComplete.value = true
			}
			lastModuleStructure.value = module
			currentModule.value = module +1 // iniciar um novo módulo
		}
		if (!copyPrevious) {
			moduleHeightList.value!!.clear()
			selectedModuleTypeHeight.value = 0
			addModuleHeight()
			moduleHeightQuantity.value = 1
		} else {
			// Setting the same value still dispatches it to observers.
			moduleHeightQuantity.value?.let {
				moduleHeightQuantity.value = it
			}
		}
	}

	/**
	 * Makes one row per height level. For example, street 3, module 2, height 1 "Gancheira" gives
	 * ("03", "02", "1", section, "2"). A label missing from the types gives "0".
	 */
	fun getStructureList(): List<GondolaStructure> {
		val list = arrayListOf<GondolaStructure>()
		this.moduleHeightList.value!!.forEach {

			val street = String.format("%02d", streetNumber.value)
			val module = String.format("%02d", currentModule.value)
			val height = it.height.toString()
			val section = section.value!!
			val moduleHeight = String.format("%s", typesHeightModuleList.indexOf(it.type) + 1)
			val gondolaStructure = GondolaStructure(street, module, height, section, moduleHeight)
			list.add(gondolaStructure)
		}
		return list
	}

	fun setStreetForCollect(streets: Int) {
		streetForCollect.value = streets
	}

	fun decrementStreetForCollect() {
		streetForCollect.value?.let {
			setStreetForCollect(it -1)
		}
	}

	fun getStreetForCollect(): Int {
		return streetForCollect.value!!
	}

	fun inLastStreet(): Boolean {
		return streetForCollect.value?.let { it == 0 } ?: false
	}

	/**
	 * With next, this resets the editor to module 1 with one height level and moves to the next
	 * street number. At 99 the number stays the same.
	 */
	fun completeStreet(next: Boolean) {
		updateModuleList()
		if (next) {
			currentModule.value = 1
			moduleHeightList.value!!.clear()
			selectedModuleTypeHeight.value = 0
			addModuleHeight()
			setModulequantity(1)
			moduleHeightQuantity.value = 1
			streetModuleComplete.value = false
			moduleList = arrayListOf()
			incrementStreetNumber()
			currentStreet.value = streetNumber.value
			StreetEvent.notifyStreetCreated()
		} else {
			StreetEvent.notifyStreetCompletad()
		}
	}

	/**
	 * The list is copied so that later clearing of moduleHeightList does not empty the saved
	 * module. Removing and re-adding the street moves it to the end of gondolaStructure. If no
	 * street matches currentStreet, only moduleList changes.
	 */
	private fun updateModuleList() {
		var moduleHeightListNoLivedata = arrayListOf<ModuleHeight>()
		moduleHeightListNoLivedata.addAll(moduleHeightList.value!!)
		moduleList.add(Module(moduleHeightListNoLivedata))
		gondolaStructure.value?.let {
			val structure = it.firstOrNull { it.number == currentStreet.value }
			structure?.let {
				gondolaStructure.value?.remove(structure)
				structure.modules = moduleList
				gondolaStructure.value?.add(structure)
			}
		}
	}

	fun addModuleHeight() {
		this.moduleHeightList.value?.let {
			val moduleType = ModuleHeight(it.size, typesHeightModuleList[0])
			it.add(moduleType)
		}
	}

	/**
	 * Applies the selected type to every entry whose height equals selectedHeight, and reassigns
	 * the list to notify observers.
	 */
	fun updateModuleHeight() {

		moduleHeightList.value?.let { modules ->
			for (item in modules) {

				val value = typesHeightModuleList[selectedModuleTypeHeight.value!!]

				if (item.height == selectedHeight.value) {
					item.type = value
					moduleHeightList.value = modules
				}
			}
		}
	}

	/**
	 * Stops at the first matching label. An unknown label changes nothing and returns false.
	 */
	fun setSelectedModuleTypeHeight(value: String): Boolean {
		typesHeightModuleList.forEachIndexed { index, item ->
			if (item == value) {
				selectedModuleTypeHeight.value = index
				updateModuleHeight()
				return true
			}
		}
		return false
	}

	/**
	 * Throws on an empty list. removeCurrentModuleHeight only calls it when more than one level
	 * exists.
	 */
	fun removeModuleHeight() {
		moduleHeightList.value?.let {
			it.removeAt(it.lastIndex)
		}
	}

	fun addModuleQuantity() {
		moduleQuantity.value?.let {
			if (it < 99) {
				moduleQuantity.value = it + 1
			}
		}
	}

	fun removeModuleQuantity() {
		moduleQuantity.value?.let {
			if (it > 1) {
				moduleQuantity.value = it - 1
			}
		}
	}

	fun incrementStreetNumber() {
		streetNumber.value?.let {
			if (it < 99) {
				streetNumber.value = it + 1
			}
		}
	}

	fun decrementStreetNumber() {
		streetNumber.value?.let {
			if (it > 0) {
				streetNumber.value = it - 1
			}
		}
	}

	fun incrementStreetQuantity() {
		streetQuantity.value?.let {
			if (it < 99) {
				streetQuantity.value = it + 1
			}
		}
	}

	fun decrementStreetQuantity() {
		streetQuantity.value?.let {
			if (it > 1) {
				streetQuantity.value = it - 1
			}
		}
	}

	fun addCurrentModuleHeight() {
		moduleHeightQuantity.value?.let {
			if (it < 9) {
				addModuleHeight()
				moduleHeightQuantity.value = it + 1
			}
		}
	}

	fun setCurrentModuleHeight(value: Int): Boolean {
		// Accepts heights below 9; selects the top height index and appends value + 1 entries to
		// the existing list.
		return if (value < 9) {
			moduleHeightQuantity.value = value
			setSelectedModuleHeight(value - 1)
			repeat(value + 1) {
				addModuleHeight()
			}
			true
		} else {
			false
		}
	}

	fun setSelectedModuleHeight(value: Int) {
		selectedHeight.value = value
	}

	/**
	 * Walks the selection down toward height 0. It returns false at 0, so callers can stop.
	 */
	fun nextModuleHeight(): Boolean {
		val height = selectedHeight.value!!
		return if (height > 0) {
			selectedHeight.value = height - 1
			true
		} else {
			false
		}
	}

	fun removeCurrentModuleHeight() {
		moduleHeightQuantity.value?.let {
			if (it > 1) {
				removeModuleHeight()
				moduleHeightQuantity.value = it - 1
			}
		}
	}

	/**
	 * The setters below do not apply the bounds that the increment and decrement methods keep.
	 */
	fun setStreetNumber(value: Int) {
		streetNumber.value = value
	}

	fun setStreetQuantity(value: Int) {
		streetQuantity.value = value
	}

	fun setModulequantity(value: Int) {
		moduleQuantity.value = value
	}

	/**
	 * Takes a 0-based index into moduleList and throws when the index is out of range.
	 */
	fun getModule(module: Int): Module {
		return moduleList.get(module)
	}

	fun getHeightListFromModule(module: Int) : ArrayList<ModuleHeight> {
		return moduleList.get(module).heightList
	}

	/**
	 * Existing entries keep their old label strings, so getStructureList gives "0" for any label
	 * that is no longer in the list.
	 */
	fun updateTypesHeightModule(list: List<String>) {
		typesHeightModuleList.clear()
		typesHeightModuleList.addAll(list)
	}

	override fun onCleared() {
		mediator.removeObserver { }
		super.onCleared()
	}


}
