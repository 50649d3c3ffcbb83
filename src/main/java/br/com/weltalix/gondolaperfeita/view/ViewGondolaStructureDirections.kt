/*
 * Builds the navigation action from the gondola structure view to module editing, carrying module,
 * section and street as Bundle strings. The private constructor leaves the companion factory as
 * the only entry point. Being a data class, equal actions mean equal values.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle

import androidx.navigation.NavDirections

import br.com.weltalix.gondolaperfeita.R

class ViewGondolaStructureDirections private constructor() {
    private data class ActionViewGondolaStructureToEditModuleStructureFragment(
        val module: String,
        val section: String,
        val street: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_viewGondolaStructure_to_editModuleStructureFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The destination must read the values back under these exact keys.
            result.putString("module", this.module)
            result.putString("section", this.section)
            result.putString("street", this.street)
            return result
        }
    }

    companion object {
        fun actionViewGondolaStructureToEditModuleStructureFragment(
            module: String,
            section: String,
            street: String
        ): NavDirections =
            ActionViewGondolaStructureToEditModuleStructureFragment(module, section, street)
    }
}
