/*
 * A LiveData observer of Activity lists that ignores every update it gets.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import androidx.lifecycle.Observer

import br.com.weltalix.gondolaperfeita.model.Activity

internal object OnClearedObserver : Observer<List<Activity>> {
    override fun onChanged(it: List<Activity>) = Unit
}
