/*
 * Holds the navigation arguments for the inventory screen and converts them to and from a Bundle
 * under five fixed keys. toBundle writes every field, including nulls and the -1 defaults.
 * fromBundle reads a key only when it is present. A missing key therefore falls back to the same
 * default as the constructor: null for text and -1 for numbers. A round trip through both returns
 * an equal instance.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class InventoryFragmentArgs(
    val street: String? = null,
    val module: String? = null,
    val height: Int = -1,
    val moduleQuantity: Int = -1,
    val nextHeight: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("street", this.street)
        result.putString("module", this.module)
        result.putInt("height", this.height)
        result.putInt("moduleQuantity", this.moduleQuantity)
        result.putString("nextHeight", this.nextHeight)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InventoryFragmentArgs {
            // The app's class loader is set on the bundle before any value is read from it.
            bundle.classLoader = InventoryFragmentArgs::class.java.classLoader
            val __street : String?
            if (bundle.containsKey("street")) {
                __street = bundle.getString("street")
            } else {
                __street = null
            }
            val __module : String?
            if (bundle.containsKey("module")) {
                __module = bundle.getString("module")
            } else {
                __module = null
            }
            // The containsKey check matters because getInt alone returns 0 for a missing key. A
            // bundle without "height" yields -1 here, not 0.
            val __height : Int
            if (bundle.containsKey("height")) {
                __height = bundle.getInt("height")
            } else {
                __height = -1
            }
            val __moduleQuantity : Int
            // The same rule applies here: an absent "moduleQuantity" gives -1, while an explicitly
            // stored 0 stays 0.
            if (bundle.containsKey("moduleQuantity")) {
                __moduleQuantity = bundle.getInt("moduleQuantity")
            } else {
                __moduleQuantity = -1
            }
            val __nextHeight : String?
            if (bundle.containsKey("nextHeight")) {
                __nextHeight = bundle.getString("nextHeight")
            } else {
                __nextHeight = null
            }
            return InventoryFragmentArgs(__street, __module, __height, __moduleQuantity, __nextHeight)
        }
    }
}
