/*
 * Drives the product balance screen by voice inside the menu activity. The @Before step opens it
 * from the activities screen and waits for the scan prompt. Each test then scans or asks for a
 * product, changes or reads its grid, extra and stock, and checks what the screen and the server
 * show.
 */
package br.com.weltalix.gondolaperfeita

import android.widget.EditText
import android.widget.TextView
import br.com.weltalix.gondolaperfeita.AppDriver.hear
import br.com.weltalix.gondolaperfeita.AppDriver.say
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import br.com.weltalix.gondolaperfeita.view.ProductBalanceFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's balance looked up and changed by voice, from the activities screen's button. */
@RunWith(RobolectricTestRunner::class)
class ProductBalanceTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var menu: MenuActivity

    private fun view() = AppDriver.currentFragment(menu)!!.requireView()

    private fun scan(ean: String) = AppDriver.scan(view().findViewById<EditText>(R.id.productBalanceEdit), ean)

    private fun talk(text: String) = AppDriver.talk(menu, text)

    private fun shown(id: Int) = view().findViewById<TextView>(id).text.toString()

    @Before
    fun open() {
        menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        AppDriver.click(view(), R.id.productBalance)
        waitUntil { AppDriver.currentFragment(menu) is ProductBalanceFragment }
        AppDriver.tts()
        hear("Bipe o produto.")
    }

    @Test
    fun aScannedProductsGridExtraAndStockAreSaved() {
        scan("7891000100011")
        hear("Cafe Torrado 500g")
        waitUntil { shown(R.id.alterStock) == "12" }
        // This product starts with stock 12 and grid 24.
        assertEquals("24", shown(R.id.alterGrid))
        talk("grade 30")
        hear("Grade 30")
        talk("ponto extra 5")
        hear("Extra 5")
        talk("estoque 9")
        hear("Estoque 9")
        waitUntil { shown(R.id.alterStock) == "9" }
        assertEquals("5", shown(R.id.balanceExtra))
        // The total shown is grid plus extra, 30 + 5 = 35.
        assertEquals("35", shown(R.id.balanceTotalGrid))
        // The three values are stored on the server under the store and product 1001.
        val balance = server.server.balance("02705101", "1001")!!
        assertEquals(listOf("30", "5", "9"), listOf("grade", "extra", "estoque").map { balance[it].asString })
        // An unknown code, even with the digits a short code lacks, is not found.
        scan("789100010009")
        hear("O produto não foi encontrado! Bipe Novamente...")
        assertEquals("Bipe Novamente.", shown(R.id.nameProductBalance).trim())
    }

    @Test
    fun spokenCommandsReadTheBalanceAndTakeACodeByVoice() {
        talk("consultar ean")
        hear("Diga o Código de Barra")
        say("7891000100028")
        hear("Acucar Refinado 1kg")
        talk("estoque")
        // Each bare command reads one value back: stock 5, grid 20 and extra 4 for this product.
        hear("5")
        talk("grade")
        hear("20")
        talk("extra")
        hear("Extra 4")
        talk("último pedido")
        hear("Dia: 05/11/21 , quantidade  10.")
    }
}
