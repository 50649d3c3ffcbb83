/*
 * Shows a full-screen dialog that the user cannot dismiss and that plays a looping Lottie
 * animation while other work runs. The drawable is configured and placed in the image view once
 * the composition loads from the progress_animation.json asset. It plays at the speed read from
 * the animation_speed resource. close stops the animation and dismisses the dialog only if it is
 * showing. onDestroyView cancels and drops the drawable, after which close and a late load
 * listener find null and leave it alone.
 */
package br.com.weltalix.gondolaperfeita.view.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams

import androidx.fragment.app.DialogFragment

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.DialogProgressBinding

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

class NewProgressAnimationDialog : DialogFragment() {

    private lateinit var binding: DialogProgressBinding
    /**
     * Nullable so onDestroyView can release it; every use goes through a null check.
     */
    private var drawable: LottieDrawable? = LottieDrawable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ProgressDialogTheme)

        dialog?.let { safeDialog ->
            safeDialog.window?.setGravity(Gravity.CENTER)
            safeDialog.window?.setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        // Back presses and outside touches do not close it; only close or dismiss does.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogProgressBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this.viewLifecycleOwner
        createAnimation()
    }

    override fun onResume() {
        // Sets the gravity again on each resume, while the dialog and its window are in place.
        dialog?.let { safeDialog ->
            safeDialog.window?.setGravity(Gravity.CENTER)
        }
        super.onResume()
    }


    private fun createAnimation() {
        val value = TypedValue()
        activity?.let {
            it.resources.getValue(R.dimen.animation_speed, value, true)
            // Read as a float, so the resource must hold one; for example, 1.5 plays at one and a
            // half times normal speed.
            val speedAnimation = value.float
            drawable?.apply {
                setImagesAssetsFolder("android.resource://assets/")
            }

            // Loading is asynchronous, so the image view stays empty until the listener runs;
            // restart mode with infinite repeats keeps it looping until it is stopped.
            LottieCompositionFactory.fromAsset(it, "progress_animation.json")
                .addListener { result ->
                    drawable?.let {
                        it.setComposition(result)
                        it.repeatMode = LottieDrawable.RESTART
                        it.repeatCount = LottieDrawable.INFINITE
                        it.speed = speedAnimation
                        it.playAnimation()
                    }
                    binding.imageviewProgress.setImageDrawable(drawable)
                }
        }
    }

    fun close() {
        drawable?.let { safeDrawable ->
            if (safeDrawable.isAnimating) {
                safeDrawable.stop()
                safeDrawable.cancelAnimation()
            }
        }
        dialog?.let { safeDialog ->
            if (safeDialog.isShowing()) {
                dismiss()
            }
        }
    }

    /**
     * Skipping the super call means no dialog view state is saved for recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // State is intentionally not saved
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, and nulled so close and the load listener no longer
        // reach it.
        drawable?.cancelAnimation()
        drawable = null
        super.onDestroyView()
    }
}
