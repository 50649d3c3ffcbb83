package br.com.weltalix.gondolaperfeita.custom.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.weltalix.gondolaperfeita.R

/**
 * Navigation action factory methods that are used to generate
 * directions between destinations in the directed graph.
 */
class CollectInventoryFragmentDirections private constructor() {
    /**
     * Data class, so two directions with the same flag compare equal.
     */
    private data class ToActivitysFragment(val initActivits: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.to_activitysFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key "initActivits" must match the argument name declared for the
                // destination, or the receiver reads its default.
                result.putBoolean("initActivits",this.initActivits)

                return result
        }
    }

    companion object {
        /**
         * Defaults to false, matching the default the Bundle carries when no flag is given.
         */
        fun toActivitysFragment(initActivits: Boolean = false): NavDirections = ToActivitysFragment(initActivits)
    }
}
