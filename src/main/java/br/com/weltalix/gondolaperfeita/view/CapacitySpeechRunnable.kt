package br.com.weltalix.gondolaperfeita.view

import br.com.weltalix.gondolaperfeita.R

internal class CapacitySpeechRunnable(
    private val observer: EanObserver

) : Runnable {
    override fun run() {
        observer.fragment.viewModel.action = "Diga a capacidade..."
        // 402 is passed as the request code to speak.
        observer.fragment.speeche?.speak(observer.fragment.viewModel.productDescription + "...",
                observer.fragment.getString(R.string.confirme_a_capacidade),
                402)
    }
}
