/*
 * Builds the navigation action from the module-height screen to the activities screen. The
 * companion factory wraps an initActivits flag, false by default, in a private NavDirections.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.weltalix.gondolaperfeita.R

class CollectModuleHeightFragmentDirections private constructor() {
  companion object {
    fun actionCollectModuleHeightFragmentToActivitysFragment(initActivits: Boolean = false):
        NavDirections = ActionCollectModuleHeightFragmentToActivitysFragment(initActivits)
  }

  private data class ActionCollectModuleHeightFragmentToActivitysFragment(
    val initActivits: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_collectModuleHeightFragment_to_activitysFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag travels under the key "initActivits", and the default stores false.
        result.putBoolean("initActivits", this.initActivits)
        return result
      }
  }
}
