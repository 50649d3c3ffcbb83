/*
 * Drives the product survey end to end in a MenuActivity. open logs in, taps the survey button on
 * the activities screen and waits for InventoryFragment. Each test then plays a voice dialogue:
 * hear expects a spoken prompt, say answers one, talk gives a command and scan enters a barcode
 * into the scan field. open must run first, since screen, scan and talk all read the menu it sets.
 * Results are checked through recorded against what the server stored for the store.
 */
package br.com.weltalix.gondolaperfeita

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import br.com.weltalix.gondolaperfeita.AppDriver.hear
import br.com.weltalix.gondolaperfeita.AppDriver.say
import br.com.weltalix.gondolaperfeita.view.ActivitysFragment
import br.com.weltalix.gondolaperfeita.view.InventoryFragment
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The product survey, level by level, from the activities screen's button. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Kept so the first test can recreate, pause, stop and resume the activity; menu is read again
     * after recreate because the controller then holds a new instance.
     */
    private lateinit var controller: ActivityController<MenuActivity>
    private lateinit var menu: MenuActivity

    private fun screen() = AppDriver.currentFragment(menu)!!

    private fun open(email: String, password: String) {
        controller = AppDriver.loginToMenu(email, password)
        menu = controller.get()
        AppDriver.click(screen().requireView(), R.id.levantamentoProdutos)
        waitUntil { screen() is InventoryFragment }
        AppDriver.tts()
    }

    private fun scan(ean: String) = AppDriver.scan(screen().requireView().findViewById<EditText>(R.id.bipProduct), ean)

    private fun talk(text: String) = AppDriver.talk(menu, text)

    /**
     * Each stored entry becomes street/module/height/position:barcode:capacity:competitor, so
     * "01/01/1/2:7890000000001:6:true" is position 2 of height 1 in street 01, module 01, with
     * capacity 6, marked as a competitor's product.
     */
    private fun recorded(store: String) = server.server.inventory(store).map { it.asJsonObject }
        .map { "${it["rua"].asString}/${it["mod"].asString}/${it["alt"].asString}/${it["pos"].asString}:${it["ean"].asString}:${it["capacidade"].asString}:${it["concor"].asBoolean}" }

    @Test
    fun twoLevelsAreCountedAndTheNextModuleFollows() {
        open("maria@gondola.com", "gondola123")
        hear("Rua 01. Módulo 01. Altura 1. Primeira posição. Leia o produto.")
        // A product of the module drawn on the gondola shows its detail on a tap.
        fun shelf() = screen().requireView().findViewById<LinearLayout>(R.id.divider)
        // The row tagged 1 must hold a second child before the tap, so the test waits for the
        // drawing to fill it.
        waitUntil { shelf().findViewWithTag<LinearLayout>(1)?.childCount == 2 }
        val item = shelf().findViewWithTag<LinearLayout>(1).getChildAt(1)
        val now = SystemClock.uptimeMillis()
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        item.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // A down and an up 10 ms apart, then idling past the double-tap timeout, let the gesture
        // settle as a single tap.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout().toLong() + 10, TimeUnit.MILLISECONDS)
        // Turned to the side, the screen shows the product again; the dialog closes by itself after
        // a while, even with the app in the background then.
        controller.recreate()
        menu = controller.get()
        waitUntil { screen().childFragmentManager.findFragmentByTag("InventoryProductDetailDialog")?.view != null }
        val detail = screen().childFragmentManager.findFragmentByTag("InventoryProductDetailDialog") as DialogFragment
        assertEquals("ACUCAR REFINADO 1KG", ((detail.requireView() as LinearLayout).getChildAt(0) as TextView).text)
        // Four seconds pass with the activity stopped, and the dialog is gone once it resumes.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        controller.start().resume()
        waitUntil { screen().childFragmentManager.findFragmentByTag("InventoryProductDetailDialog") == null }

        scan("7891000100011")
        hear("cafe torrado 500g")
        // The spoken number word becomes the capacity 12 in the first recorded row.
        say("doze")
        hear("Leia o produto da posição 2.")
        scan("7890000000001")
        // A barcode the server does not know leads to the competitor question; yes records true,
        // and the spoken 6 becomes the capacity.
        hear("Diga se esse é um produto da concorrência")
        say("sim")
        hear("Diga a capacidade desse produto")
        say("6")
        talk("próxima")
        hear("Va para a altura 0")
        scan("7891000100035")
        hear("confirme a capacidade")
        say("oito")
        talk("próxima")
        hear("Va para o Módulo 02, altura 1. E leia o produto")
        assertEquals(listOf("01/01/1/1:7891000100011:12:false", "01/01/1/2:7890000000001:6:true",
            "01/01/0/1:7891000100035:8:false"), recorded("02705101"))
        // The walk goes on into the next street, whose module is the last one of the route.
        talk("próxima")
        // A level left without a scan is asked about; yes moves on and records nothing, so height
        // 1 of module 02 has no row below.
        hear("A altura está vazia?")
        say("sim")
        hear("Va para a altura 0")
        scan("7891000100073")
        hear("confirme a capacidade")
        say("20")
        talk("próxima")
        // Street 02's first module starts at height 2, and the walk goes down from there to height
        // 0.
        hear("Va para rua 02. Módulo 01, altura 2. E leia o produto")
        scan("7891000100080")
        hear("confirme a capacidade")
        say("15")
        talk("próxima")
        hear("Va para a altura 1")
        talk("próxima")
        hear("A altura está vazia?")
        say("sim")
        hear("Va para a altura 0")
        scan("7891000100073")
        hear("confirme a capacidade")
        say("20")
        talk("próxima")
        hear("Aguarde um momento...")
        // The answer, with no module after this one, draws the module's products and stays.
        waitUntil { shelf().findViewWithTag<LinearLayout>(2)?.childCount == 1 }
        talk("terminei")
        hear("Finalizando coleta do inventário.")
        waitUntil { screen() is ActivitysFragment }
        // drop(3) skips the rows checked above, and the empty levels add none.
        assertEquals(listOf("01/02/0/1:7891000100073:20:false", "02/01/2/1:7891000100080:15:false",
            "02/01/0/1:7891000100073:20:false"), recorded("02705101").drop(3))
    }

    @Test
    fun anEmptyLevelAtTheEndOfTheStreetFinishesTheSurvey() {
        // This login's store is 03100201, the one whose records are checked at the end.
        open("joao@gondola.com", "prateleira1")
        hear("Leia o produto.")
        // The soft keyboard's action key hands on no key event.
        screen().requireView().findViewById<EditText>(R.id.bipProduct).onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A lookup that fails is tried again with the same barcode.
        server.server.stop()
        scan("7891000100011")
        hear("Deseja tentar novamente?")
        server.before()
        say("sim")
        hear("cafe torrado 500g")
        say("doze")
        talk("próxima")
        hear("Va para a altura 0")
        talk("próxima")
        // An empty height 0 at the street's end ends the survey at once, leaving only the one row
        // recorded.
        hear("A altura está vazia?")
        say("sim")
        hear("Finalizando coleta do inventário.")
        waitUntil { screen() is ActivitysFragment }
        assertEquals(listOf("01/01/1/1:7891000100011:12:false"), recorded("03100201"))
    }
}
