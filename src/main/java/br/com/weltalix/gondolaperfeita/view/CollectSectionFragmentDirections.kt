/*
 * Gives the navigation action from the section screen to the structure screen, with no arguments;
 * the private constructor leaves only the companion function usable.
 */
package br.com.weltalix.gondolaperfeita.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.weltalix.gondolaperfeita.R

class CollectSectionFragmentDirections private constructor() {
    companion object {
        fun actionCollectSectionFragmentToCollectStructureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectSectionFragment_to_collectStructureFragment)
    }
}
