/*
 * Implementers handle onItemClick, receiving an optional Bundle of arguments.
 */
package br.com.weltalix.gondolaperfeita.interfaces

import android.os.Bundle

interface ItemClickListner {
    fun onItemClick(args: Bundle?)
}
