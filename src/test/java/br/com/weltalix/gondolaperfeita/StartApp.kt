/*
 * Starts the app under Robolectric as its launcher would and records what the first screen shows.
 * If nothing answers on the server's port, it first starts the local Gondola server. It then
 * resolves the launcher activity through the package manager. It walks the rendered view tree to
 * print each visible text and draws the same tree into a PNG.
 */
package br.com.weltalix.gondolaperfeita

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.GondolaServer
import java.io.File
import java.net.Socket
import java.nio.file.Paths

/**
 * The app's start in its host (README): the server stand-in if none listens, then App and the
 * manifest's launcher activity; prints the screen's texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        // A failed connect means nothing is listening; a server that already answers on the port
        // is left as it is and used.
        if (runCatching { Socket("127.0.0.1", GondolaServer.PORT).close() }.isFailure) {
            GondolaServer.start(GondolaServer.PORT, Paths.get(GondolaServer.SEED))
        }
        val launcher = App.context.packageManager.getLaunchIntentForPackage(App.context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(launcher.component!!.className) as Class<android.app.Activity>
        // setup() carries the activity through its lifecycle to a visible window. Idling the main
        // looper then runs work posted during start, so the screen is filled in before it is read
        // or drawn.
        val activity = Robolectric.buildActivity(launcherClass, Intent(launcher)).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        printTexts(root)
        // The bitmap takes the decor view's laid-out size from the w411dp-h891dp qualifiers.
        // NATIVE graphics mode makes draw put real pixels into it.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        // A blank field that has a hint prints its hint in brackets, so empty inputs still show.
        // Views that are not VISIBLE are skipped with their whole subtree by the check above.
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println(if (view.text.isNotBlank()) view.text else "[${view.hint}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
