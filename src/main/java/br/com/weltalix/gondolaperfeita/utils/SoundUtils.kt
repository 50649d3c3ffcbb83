package br.com.weltalix.gondolaperfeita.utils

import android.media.MediaPlayer

import br.com.weltalix.gondolaperfeita.App

class SoundUtils {

    fun playSound(file: Int) {
        // A new player is created on every call and released when it has played.
        MediaPlayer.create(App.context, file).apply { setOnCompletionListener { it.release() } }.start()
    }

}
