/*
 * Abstract BaseParcel subclass declaring the yes, no and ok actions SimpleMessageDialogHandler
 * also has.
 */
package br.com.weltalix.gondolaperfeita.interfaces

import br.com.weltalix.gondolaperfeita.custom.BaseParcel

abstract class MessageDialogHandler : BaseParcel() {
    abstract fun yesHandler()
    abstract fun noHanlder()
    abstract fun okHander()
}
