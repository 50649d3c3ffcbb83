/*
 * Provides a fragment base for voice interaction. It creates a SpeechUtils bound to itself, asks
 * for the microphone permission and holds a wake lock while resumed. A SpeakEvent observer is
 * registered in onActivityCreated and removed in onDestroyView. It starts speech input when it
 * gets an array whose first element is START_SPEECH_INPUT. The SpeakeListner callbacks are empty
 * unless a subclass overrides them. onActivityCreated must run before onResume because it creates
 * the wake lock.
 */
package br.com.weltalix.gondolaperfeita.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.enums.RequestCodes
import br.com.weltalix.gondolaperfeita.event.SpeakEvent
import br.com.weltalix.gondolaperfeita.interfaces.SpeakeListner
import br.com.weltalix.gondolaperfeita.utils.SpeechUtils
import br.com.weltalix.gondolaperfeita.utils.safeRun
import br.com.weltalix.gondolaperfeita.viewmodel.SpeechViewModel
import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

open class BaseSpeechFragment : BaseFragment(), SpeakeListner {

    var speeche: SpeechUtils? = null

    private var player: MediaPlayer? = null
    private var powerManager: PowerManager? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * With the proximity level, the screen turns off while the sensor is covered, for example when
     * the device is held to the ear.
     */
    private var wakeLockLevel = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK

    private val speechViewModel: SpeechViewModel by lazy {
        ViewModelProvider(this).get(SpeechViewModel::class.java)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The weak reference lets SpeechUtils call back into the fragment without keeping it
        // alive.
        speeche = SpeechUtils(WeakReference(this), viewLifecycleOwner)
        // The recognizer hears nothing without the microphone.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RequestCodes.REQUEST_AUDIO_RECORD.code)
        }
        registerObservers()
        try {
            wakeLockLevel = PowerManager::class.java.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null)
        } catch (e: Throwable) {
            // Mantem o valor padrao
        }
        powerManager = (context?.getSystemService(Context.POWER_SERVICE)) as PowerManager
        // The lock is created but not acquired; onResume acquires it.
        wakeLock = powerManager!!.newWakeLock(wakeLockLevel, "BaseSpeech::java")
    }

    /**
     * Wake locks are reference-counted by default, so checking isHeld keeps repeated resumes from
     * acquiring the lock more than once.
     */
    fun aquire() {
        if (!wakeLock!!.isHeld) {
            wakeLock!!.acquire()
        }
    }

    fun realise() {
        // Does nothing when the lock is null or not held, so both onPause and onDestroyView can
        // call it.
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock!!.release()
        }
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onSpeechStarted() {
    }

    override fun onSpeechFinished() {
    }

    override fun onDoneSpeaking(requestCode: Int?) {

    }

    override fun onSpeechResults(requestCode: Int?, status: Int, result: String) {

    }

    fun iDidNotUnderstand() {
        speeche?.speak(speechViewModel.getNotUnderstandMessage(), SpeechUtils.NO_SAVE, false, false)
    }

    override fun update(o: Observable?, args: Any?) {
        // Updates from other observables, and arguments that are not arrays, are ignored.
        if (args != null && args is Array<*> && o is SpeakEvent) {
            if (args[0] == Events.START_SPEECH_INPUT) {
                // DEFAULT is the request code passed to speech input for this event.
                speeche?.speechInput(SpeechUtils.DEFAULT)
            }
        }
    }

    private fun registerObservers() {
        SpeakEvent.addObserver(this as Observer)
    }

    private fun unregisterObservers() {
        SpeakEvent.deleteObserver(this as Observer)
    }

    override fun onPause() {
        realise()
        super.onPause()
    }

    override fun onResume() {
        aquire()
        super.onResume()
    }

    override fun onDestroyView() {
        realise()
        unregisterObservers()
        super.onDestroyView()
    }

    /**
     * Clearing these references ends the fragment's hold on the power manager, the lock, the
     * player and the speech helper.
     */
    override fun onDestroy() {
        powerManager = null
        wakeLock = null
        player?.release()
        player = null
        try {
            this.speeche = null
        } catch (e: Exception) {
            // Ignorado
        }
        super.onDestroy()
    }

    fun playSound(file: Int) {
        safeRun {
            // The previous player is stopped and released before being replaced.
            player?.stop()
            player?.release()
            // Each call creates a new player from the raw resource id. If creation returns null,
            // the safe call skips start.
            player = MediaPlayer.create(App.context, file)
            player?.start()
        }
    }
}
