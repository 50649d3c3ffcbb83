/*
 * Implementers receive a Status through onSuccess or through onFail.
 */
package br.com.weltalix.gondolaperfeita.interfaces

import br.com.weltalix.gondolaperfeita.model.Status

interface SyncStatus {
    fun onSuccess(status: Status)
    fun onFail(status: Status)
}
