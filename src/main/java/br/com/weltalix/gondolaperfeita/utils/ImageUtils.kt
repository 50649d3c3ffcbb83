/*
 * Loads a remote image into an ImageView through Glide, sending a Basic Authorization header with
 * the request and reporting the outcome through optional callbacks. loadImage builds the header
 * with ftpAuthenticateAsync, wraps the url and header in a GlideUrl, applies the options from
 * myRequestOptionGlide and attaches a listener before calling into. On failure onError runs and
 * then onComplete; on success onSuccess runs and then onComplete, so onComplete fires once for
 * either outcome.
 */
package br.com.weltalix.gondolaperfeita.utils

import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView

import br.com.weltalix.gondolaperfeita.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageUtils {
    fun loadImage(imageView: ImageView, url: String, onSuccess: (() -> Unit)? = null,
                  onError: (() -> Unit)? = null, onComplete: (() -> Unit)? = null) {
        // The header is built again on every call.
        val ftpAuthenticate = ftpAuthenticateAsync()

        Glide.with(imageView.context).load(GlideUrl(url, ftpAuthenticate)).apply(myRequestOptionGlide())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        onError?.invoke()
                        onComplete?.invoke()
                        // Returning false lets Glide go on with its own failure handling, so the
                        // error drawable set in the options still replaces the image.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        onSuccess?.invoke()
                        onComplete?.invoke()
                        // Returning false lets Glide set the drawable on the ImageView itself.
                        return false
                    }
                }).into(imageView)
    }

    private fun ftpAuthenticateAsync(): LazyHeaders {
        val user = "USERNAME"
        val pass = "PASSWORD"
        val userAuthFTP = "$user:$pass"
        // The value is "Basic " followed by the Base64 of "user:pass"; NO_WRAP keeps the encoded
        // text on one line, which a header value needs.
        return LazyHeaders.Builder()
                .addHeader("Authorization", "Basic ${Base64.encodeToString(userAuthFTP.toByteArray(), Base64.NO_WRAP)}")
                .build()
    }

    private fun myRequestOptionGlide(): RequestOptions {
        return RequestOptions().apply {
            error(R.mipmap.not_image)
            skipMemoryCache(false)
            // RESOURCE stores the decoded, transformed image on disk rather than the original
            // download, and the memory cache stays in use.
            diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }
    }
}
