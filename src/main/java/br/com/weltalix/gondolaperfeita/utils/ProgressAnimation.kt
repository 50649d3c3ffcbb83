/*
 * Shows a full-screen dialog that cannot be cancelled and plays a looping Lottie animation, tied
 * to a lifecycle owner. The constructor registers the object as an observer, create builds and
 * shows the dialog, close stops the animation and hides the dialog, and on ON_DESTROY the dialog
 * is closed and its reference dropped. One LottieDrawable is reused across calls. The composition
 * loads through a LottieTask listener, so the dialog can show before the animation starts.
 */
package br.com.weltalix.gondolaperfeita.utils

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import br.com.weltalix.gondolaperfeita.R

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

import java.lang.ref.WeakReference

class ProgressAnimation(private val context: Context, owner: LifecycleOwner) : LifecycleObserver {

    private var dialog: Dialog? = null
    private var drawable: LottieDrawable = LottieDrawable()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun create() {
        val outValue = TypedValue()
        val weakContext = WeakReference(context)
        weakContext.apply {
            get()?.let {
                // The value is read as a raw float, so animation_speed has to be stored as a float
                // value rather than as a dimension with units.
                it.resources.getValue(R.dimen.animation_speed, outValue, true)
                val speedAnimation = outValue.float
                // Each create call puts a new dialog in the field, so close and onDestroy only
                // reach the most recent one.
                dialog = Dialog(it, R.style.ProgressDialogTheme)
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT

                val dialogContent = View.inflate(it, R.layout.dialog_progress, null)
                val imageAnimation = dialogContent.findViewById<ImageView>(R.id.imageview_progress)
                drawable.setImagesAssetsFolder("android.resource://assets/")
                LottieCompositionFactory.fromAsset(it, "progress_animation.json")
                        .addListener { composition ->
                            drawable.setComposition(composition)
                            drawable.repeatMode = ValueAnimator.RESTART
                            // With INFINITE the animation loops until close stops it.
                            drawable.repeatCount = ValueAnimator.INFINITE
                            drawable.speed = speedAnimation
                            drawable.playAnimation()
                            // The drawable is set on the view only once the composition has
                            // arrived.
                            imageAnimation.setImageDrawable(drawable)
                        }
                dialog?.apply {
                    setContentView(dialogContent)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                    window?.setLayout(width, height)
                }
            }
        }
    }

    fun close() {
        // The animation is stopped and cancelled only while it is running.
        if (drawable.isAnimating) {
            drawable.stop()
            drawable.cancelAnimation()
        }

        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        close()
        // Once the owner is destroyed, a later close finds no dialog to dismiss.
        dialog = null
    }
}
