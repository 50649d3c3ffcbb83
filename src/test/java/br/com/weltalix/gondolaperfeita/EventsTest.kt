/*
 * Checks that a volume-up key press on the menu activity, reached through a login against the
 * ServerRule server, starts speech recognition; the intent is read from Robolectric's shadow of
 * the latest SpeechRecognizer.
 */
package br.com.weltalix.gondolaperfeita

import android.speech.RecognizerIntent
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun volumeKeyReachesTheSpeechScreen() {
        val menu = AppDriver.loginToMenu().get()
        menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        waitUntil { true }
        val listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listening.action)
    }
}
