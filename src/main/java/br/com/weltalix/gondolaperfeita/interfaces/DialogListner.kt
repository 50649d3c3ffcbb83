/*
 * Abstract BaseParcel subclass whose implementers handle onDismiss with an optional Bundle.
 */
package br.com.weltalix.gondolaperfeita.interfaces

import android.os.Bundle

import jsl.barcodlib.utils.BaseParcel

abstract class DialogListner : BaseParcel() {
    abstract fun onDismiss(args: Bundle?)
}
