package br.com.weltalix.gondolaperfeita.model.vo

import br.com.weltalix.gondolaperfeita.model.Activity
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.model.ItemSupplySuggestion
import br.com.weltalix.gondolaperfeita.model.Login
import br.com.weltalix.gondolaperfeita.model.Store
import br.com.weltalix.gondolaperfeita.model.User

/**
 * The entities AppDatabase lists are the model classes its DAOs store: each table of
 * AppDatabase_Impl holds one of them.
 */
typealias ClientVO = Client
typealias ActivityVO = Activity
typealias UserVO = User
typealias GondolaStructureVO = GondolaStructure
typealias LoginVO = Login
typealias StoreVO = Store
/**
 * This alias's name differs from its class: SupplySuggestionAndConferenceVO stands for
 * ItemSupplySuggestion.
 */
typealias SupplySuggestionAndConferenceVO = ItemSupplySuggestion
