/*
 * Gives the navigation action from the structure screen to the module height screen, with no
 * arguments; only the companion function is usable because the constructor is private.
 */
package br.com.weltalix.gondolaperfeita.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.weltalix.gondolaperfeita.R

class CollectStructureFragmentDirections private constructor() {
    companion object {
        fun actionCollectStructureFragmentToCollectModuleHeightFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_collectStructureFragment_to_collectModuleHeightFragment)
    }
}
