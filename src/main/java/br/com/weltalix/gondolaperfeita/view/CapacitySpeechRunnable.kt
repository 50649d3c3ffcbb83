/*
 * When an EAN is observed, sets the action prompt and speaks the product description followed by
 * the capacity confirmation string, prompting the user for the capacity.
 */
package br.com.weltalix.gondolaperfeita.view

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.utils.SpeechUtils

internal class CapacitySpeechRunnable(
    private val observer: EanObserver

) : Runnable {
    override fun run() {
        observer.fragment.viewModel.action = "Diga a capacidade..."
        // CAPACITY is passed as the request code to speak.
        observer.fragment.speeche?.speak(observer.fragment.viewModel.productDescription + "...",
                observer.fragment.getString(R.string.confirme_a_capacidade),
                SpeechUtils.CAPACITY)
    }
}
