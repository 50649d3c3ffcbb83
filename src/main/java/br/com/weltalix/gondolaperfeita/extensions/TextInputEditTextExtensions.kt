package br.com.weltalix.gondolaperfeita.extensions

import android.view.KeyEvent

import com.google.android.material.textfield.TextInputEditText

/**
 * Sends only a key-down event with no matching key-up.
 */
fun TextInputEditText.dispachEvent(keyCode: Int){
    // Both timestamps and the repeat count are 0.
    this.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0))
}
