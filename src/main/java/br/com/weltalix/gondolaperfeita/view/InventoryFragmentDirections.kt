/*
 * Builds the NavDirections used to leave the inventory screen. One direction carries an
 * initActivits flag in its argument bundle. The other is an argument-free action to the help
 * screen. The private constructor leaves the companion factories as the only entry point.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.weltalix.gondolaperfeita.R

class InventoryFragmentDirections private constructor() {
    companion object {
        fun toActivitysFragment(initActivits: Boolean = false): NavDirections = ToActivitysFragment(initActivits)

        fun actionCollectInventoryFragmentToActivityhelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_collectInventoryFragment_to_activityhelpFragment)
    }

    /**
     * As a data class, two instances with the same flag are equal. getArguments builds a fresh
     * bundle on each call.
     */
    private data class ToActivitysFragment(
        val initActivits: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_activitysFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The flag is always written, so false is passed explicitly rather than left absent.
            result.putBoolean("initActivits", this.initActivits)
            return result
        }
    }
}
