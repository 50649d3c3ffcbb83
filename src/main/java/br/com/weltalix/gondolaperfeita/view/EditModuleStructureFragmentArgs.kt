/*
 * Holds the three navigation arguments for EditModuleStructureFragment as non-null Strings and
 * converts them to and from a Bundle under the keys "module", "section" and "street". toBundle and
 * fromBundle use the same keys, so a round trip gives back an equal instance. fromBundle checks
 * the keys in the order module, section, street and throws IllegalArgumentException at the first
 * one that is missing or null.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditModuleStructureFragmentArgs(
  val module: String,
  val section: String,
  val street: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("module", this.module)
    result.putString("section", this.section)
    result.putString("street", this.street)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditModuleStructureFragmentArgs {
      // Sets this class's loader on the Bundle before any value is read from it.
      bundle.setClassLoader(EditModuleStructureFragmentArgs::class.java.classLoader)
      val __module : String?
      if (bundle.containsKey("module")) {
        __module = bundle.getString("module")
        // A key present with a null value and a missing key are both rejected, with different
        // messages.
        if (__module == null) {
          throw IllegalArgumentException("Argument \"module\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"module\" is missing and does not have an android:defaultValue")
      }
      val __section : String?
      if (bundle.containsKey("section")) {
        __section = bundle.getString("section")
        if (__section == null) {
          throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
      }
      val __street : String?
      if (bundle.containsKey("street")) {
        __street = bundle.getString("street")
        if (__street == null) {
          throw IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"street\" is missing and does not have an android:defaultValue")
      }
      // For example, a Bundle holding module "2", section "A" and street "5" yields
      // Args(module="2", section="A", street="5"); the fragment parses the numbers later.
      return EditModuleStructureFragmentArgs(__module, __section, __street)
    }
  }
}
