/*
 * Supplies a fragment's arguments Bundle as a function value, and throws IllegalStateException
 * when the fragment has no arguments set.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment

) : () -> Bundle {

    override operator fun invoke(): Bundle {
        val args = fragment.arguments
        return args
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
