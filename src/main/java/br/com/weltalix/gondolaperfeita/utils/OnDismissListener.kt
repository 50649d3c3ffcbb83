/*
 * Abstract callback built on BaseParcel, whose dismissed receives any number of nullable values.
 */
package br.com.weltalix.gondolaperfeita.utils

import br.com.weltalix.gondolaperfeita.custom.BaseParcel

abstract class OnDismissListener : BaseParcel() {
    abstract fun dismissed(vararg values: Any?)
}
