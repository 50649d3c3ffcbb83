/*
 * Implementers receive a Client through onItemClick, with no return value.
 */
package br.com.weltalix.gondolaperfeita.interfaces

import br.com.weltalix.gondolaperfeita.model.Client

interface StoreHendler {
    fun onItemClick(client: Client)
}
