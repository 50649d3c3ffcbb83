/*
 * Builds the navigation actions that leave the activities fragment. Each factory returns a
 * NavDirections that pairs an action id with an argument Bundle. The action to the inventory
 * screen carries street, module, height, module quantity and next height. The other actions carry
 * no arguments and wrap only their action id.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.weltalix.gondolaperfeita.R

/**
 * The private constructor means the class cannot be instantiated, so only the companion factories
 * can be used.
 */
class ActivitysFragmentDirections private constructor() {
  private data class ActionActivitysFragmentToInventoryFragment(
    val street: String? = null,
    val module: String? = null,
    val height: Int = -1,
    val moduleQuantity: Int = -1,
    val nextHeight: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activitysFragment_to_inventoryFragment

    /**
     * All five keys are always written, so the receiver sees -1 for unset integers and null for
     * unset strings instead of an absent key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("street", this.street)
      result.putString("module", this.module)
      result.putInt("height", this.height)
      result.putInt("moduleQuantity", this.moduleQuantity)
      result.putString("nextHeight", this.nextHeight)
      return result
    }
  }

  companion object {
    /**
     * The defaults match those of the data class, so a call with no arguments gives heights of -1
     * and null texts.
     */
    fun actionActivitysFragmentToInventoryFragment(
      street: String? = null,
      module: String? = null,
      height: Int = -1,
      moduleQuantity: Int = -1,
      nextHeight: String? = null
    ): NavDirections = ActionActivitysFragmentToInventoryFragment(street, module, height, moduleQuantity, nextHeight)

    fun activitysFragmentToActivityhelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.activitysFragment_to_activityhelpFragment)

    fun actionActivitysFragmentToViewGondolaStructure(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activitysFragment_to_viewGondolaStructure)

    fun actionActivitysFragmentToCollectSectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activitysFragment_to_collectSectionFragment)

    fun actionActivitysFragmentToProductBalanceFragmant(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activitysFragment_to_productBalanceFragmant)

    fun actionActivitysFragmentToSupplySuggestionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activitysFragment_to_supplySuggestionFragment)
  }
}
