/*
 * Drives the app's structure screens under Robolectric against the in-process server from
 * ServerRule. Each test logs in, moves through the screens by clicking view ids, then compares the
 * views or the rows the server stored. Every helper looks up views in the fragment AppDriver
 * reports as current. So each one is only meaningful after waitUntil has seen the expected screen.
 * Dialogs are found by tag in that fragment's child fragment manager. rows joins each stored
 * item's rua, mod, alt, sec and estrutura with slashes, so a whole store compares as one list of
 * strings.
 */
package br.com.weltalix.gondolaperfeita

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.weltalix.gondolaperfeita.view.ActivitysFragment
import br.com.weltalix.gondolaperfeita.view.CollectModuleHeightFragment
import br.com.weltalix.gondolaperfeita.view.CollectStructureFragment
import br.com.weltalix.gondolaperfeita.view.EditModuleStructureFragment
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import br.com.weltalix.gondolaperfeita.view.ViewGondolaStructure
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Gondola structure collected, viewed and edited from the activities screen's buttons. */
@RunWith(RobolectricTestRunner::class)
class StructureTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Reassigned after recreate, since the activity instance changes and screen() reads fragments
     * through it.
     */
    private lateinit var menu: MenuActivity

    private fun screen(): Fragment = AppDriver.currentFragment(menu)!!

    private fun type(id: Int, text: String) = screen().requireView().findViewById<EditText>(id).apply {
        requestFocus()
        setText(text)
    }

    private fun click(id: Int) = AppDriver.click(screen().requireView(), id)

    /**
     * Dialogs appear through fragment transactions run on the main looper, so this polls until the
     * tagged dialog exists and has a view. A timeout reports "no <tag>".
     */
    private fun dialog(name: String): DialogFragment {
        var found: DialogFragment? = null
        waitUntil(state = { "no $name" }) {
            found = screen().childFragmentManager.findFragmentByTag(name) as DialogFragment?
            found?.view != null
        }
        return found!!
    }

    /**
     * Taps a button in the yes/no dialog, which must show up within the wait or the test fails.
     */
    private fun answer(button: Int) = AppDriver.click(dialog("SimpleMessageDialog").requireView(), button)

    private fun row(list: RecyclerView, position: Int): View {
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        // The list gets no layout pass on its own here, so it is measured and laid out at a fixed
        // 480x2000 to create view holders. A row outside that area would have no holder, and the
        // !! would throw.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pickStreet(position: Int) {
        val list = dialog("SelectStreetDialog").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        row(list, position).performClick()
        // waitUntil { true } idles the main looper once, so the work posted by the click runs
        // before the next step.
        waitUntil { true }
    }

    /** The user picks the type of a height from its dropdown. */
    private fun heightType(position: Int, type: Int) {
        val field = row(screen().requireView().findViewById(R.id.recyclerView), position)
            .findViewById<MaterialAutoCompleteTextView>(R.id.tipoAltura)
        field.requestFocus()
        // The dropdown's item click, as the shown list hands it on.
        field.setText(field.adapter.getItem(type).toString(), false)
        // Calling the listener directly takes the place of a tap on the popup row, which is never
        // opened. Position and id are both the type index.
        field.onItemClickListener.onItemClick(null, field, type, type.toLong())
        waitUntil { true }
    }

    /**
     * The strings follow the order the server returns, so a change in that order breaks the
     * assertions.
     */
    private fun rows(store: String) = server.server.structure(store).map { it.asJsonObject }
        .map { "${it["rua"].asString}/${it["mod"].asString}/${it["alt"].asString}/${it["sec"].asString}/${it["estrutura"].asString}" }

    @Test
    fun aSectionOfTwoStreetsIsCollected() {
        val controller = AppDriver.loginToMenu()
        menu = controller.get()
        click(R.id.coletarEstrutura)
        type(R.id.sectionInput, "BEBIDAS")
        type(R.id.inputQuantRua, "3")
        click(R.id.btnConfirm)
        pickStreet(0)
        assertEquals(App.getString(R.string.essa_rua_ja_foi_coletada), ShadowToast.getTextOfLatestToast())
        pickStreet(1)
        waitUntil { screen() is CollectStructureFragment }
        type(R.id.inputQuantModule, "2")
        click(R.id.btnConfirm)
        waitUntil { screen() is CollectModuleHeightFragment }
        // Turned to the side, the screen is built again with its list of heights.
        controller.recreate()
        menu = controller.get()
        waitUntil { screen() is CollectModuleHeightFragment }
        click(R.id.addQuantHeight)
        heightType(1, 1)
        click(R.id.btnConfirm)
        answer(R.id.yesBtn) // the next module is the same
        answer(R.id.yesBtn) // go on to the next street
        pickStreet(2)
        waitUntil { screen() is CollectStructureFragment }
        click(R.id.btnConfirm)
        waitUntil { screen() is CollectModuleHeightFragment }
        click(R.id.btnConfirm)
        waitUntil { screen() is ActivitysFragment }
        // Street 01 was refused as already collected, so its MERCEARIA rows come from the server
        // as seeded. Street 02 has two modules because the second was confirmed as the same. Each
        // module has heights 1 and 0, and the added height 1 has structure 2 from picking type 1.
        // Street 03 was confirmed with defaults, giving one module with height 0 only.
        assertEquals(listOf("01/01/1/MERCEARIA/1", "01/01/0/MERCEARIA/1",
            "02/01/1/BEBIDAS/2", "02/01/0/BEBIDAS/1", "02/02/1/BEBIDAS/2", "02/02/0/BEBIDAS/1",
            "03/01/0/BEBIDAS/1"), rows("03100201"))
    }

    /**
     * Depth-first, in child order; EditText and buttons count as TextView subclasses, and any
     * other leaf view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * All events are timed from one start: down and up 10 ms apart, and each tap 100 ms after the
     * one before. Two taps thus fall inside the double-tap window. (1,1) lands just inside the
     * view's corner.
     */
    private fun tap(view: View, times: Int = 1) {
        val start = SystemClock.uptimeMillis()
        repeat(times) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + it * 100L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + it * 100L + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
    }

    private fun gondola() = screen().requireView().findViewById<LinearLayout>(R.id.gondolaLayout)

    /**
     * The value follows ": " in the label; substringAfter returns the whole text when that
     * separator is missing.
     */
    private fun address(id: Int) = screen().requireView().findViewById<TextView>(id).text.toString().substringAfter(": ")

    @Test
    fun theStructureIsViewedAndAModuleEdited() {
        menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        click(R.id.visualizarEstrutura)
        waitUntil { screen() is ViewGondolaStructure && gondola().childCount == 2 }
        assertEquals("01/01", address(R.id.streetTextView) + "/" + address(R.id.moduleTextView))
        click(R.id.btnNextModule)
        waitUntil { address(R.id.moduleTextView) == "02" }
        // The products of the module come from the server, each in the row of its height.
        (screen().requireView().findViewById<ViewGroup>(R.id.cardview2).getChildAt(1)).performClick()
        // Height rows are tagged with their height number; here height 1 holds two products and
        // height 0 holds one.
        waitUntil { (gondola().findViewWithTag<LinearLayout>(1)?.childCount ?: 0) == 2 }
        assertEquals(1, gondola().findViewWithTag<LinearLayout>(0).childCount)
        tap(gondola().findViewWithTag<LinearLayout>(1).getChildAt(0))
        // Time is moved past the double-tap timeout, so the single tap is taken as a single tap
        // and opens the product detail.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout().toLong() + 10, TimeUnit.MILLISECONDS)
        val detail = dialog("InventoryProductDetailDialog")
        assertEquals(listOf("OLEO DE SOJA 900ML", "EAN: 7891000100059", "Capacidade: 12"), texts(detail.requireView()).take(3))
        detail.dismiss()
        // A double tap zooms the shelf, with the position of each product under it.
        tap(gondola().findViewWithTag<LinearLayout>(1).getChildAt(1), 2)
        // The zoomed row, found by tag 500, takes the place of the normal rows. A second double
        // tap on its first product removes it, and tag 1 again holds two products.
        waitUntil { gondola().findViewWithTag<LinearLayout>(500)?.childCount == 2 }
        tap(gondola().getChildAt(0).let { (it as LinearLayout).getChildAt(0) }, 2)
        waitUntil { gondola().findViewWithTag<LinearLayout>(500) == null && gondola().findViewWithTag<LinearLayout>(1)?.childCount == 2 }
        click(R.id.btnNextStreet)
        waitUntil { address(R.id.streetTextView) == "02" && gondola().childCount == 3 }
        shadowOf(menu).clickMenuItem(R.id.edit)
        dialog("ConfirmSectionDialog").dismiss() // back, or a tap outside, edits nothing
        waitUntil { true }
        assertTrue(screen() is ViewGondolaStructure)
        shadowOf(menu).clickMenuItem(R.id.edit)
        AppDriver.click(dialog("ConfirmSectionDialog").requireView(), R.id.btnConfirm)
        waitUntil { screen() is EditModuleStructureFragment }
        // Street 02's module starts with three heights. Removing one and confirming leaves the two
        // rows then asserted for street 02.
        waitUntil { screen().requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3 }
        click(R.id.removeQuantHeight) // the top height goes
        click(R.id.btnConfirm)
        waitUntil { screen() is ViewGondolaStructure && address(R.id.streetTextView) == "02" && gondola().childCount == 2 }
        assertEquals(listOf("02/01/1/LIMPEZA/1", "02/01/0/LIMPEZA/1"), rows("02705101").filter { it.startsWith("02/") })
        // Back from the first module of a street lands on the last module of the one before.
        click(R.id.btnPreviusModule)
        waitUntil { address(R.id.streetTextView) == "01" && address(R.id.moduleTextView) == "02" }
    }
}
