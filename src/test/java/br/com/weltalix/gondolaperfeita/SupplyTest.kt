/*
 * Tests the voice-driven supply suggestion screen. hear waits for what the app speaks; say
 * answers, and talk speaks a phrase through the menu activity. Results are checked in what the
 * in-process server recorded. The seed edit in the rule reads two flags, and each takes effect
 * only when the server is seeded again with server.before(). The store 02705101 list has four
 * items, or five when newItem adds a copy of the first.
 */
package br.com.weltalix.gondolaperfeita

import android.widget.TextView
import br.com.weltalix.gondolaperfeita.AppDriver.say
import br.com.weltalix.gondolaperfeita.view.ActivitysFragment
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import br.com.weltalix.gondolaperfeita.view.SupplySuggestionFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store's suggested order walked item by item and confirmed, from the activities screen. */
@RunWith(RobolectricTestRunner::class)
class SupplyTest {
    /**
     * Both flags are read only inside the rule's lambda, which runs in before(). A test must set
     * them before the server is started or restarted.
     */
    private var newItem = false
    private var soapInPairs = false

    @get:Rule
    val server = ServerRule { seed ->
        val items = seed.getAsJsonObject("supply").getAsJsonArray("02705101")
        // Appends a copy of the first item as a fifth one, with ordem 5 and codproduto 1008.
        if (newItem) items.add(items[0].asJsonObject.deepCopy().apply { addProperty("ordem", "5"); addProperty("codproduto", "1008") })
        // Gives the fourth item (index 3), the soap, menorfracao 2.
        if (soapInPairs) items[3].asJsonObject.addProperty("menorfracao", "2")
    }

    private lateinit var menu: MenuActivity

    private fun screen() = AppDriver.currentFragment(menu)!!

    private fun open() {
        AppDriver.click(screen().requireView(), R.id.supplySuggestion)
        waitUntil { screen() is SupplySuggestionFragment }
        AppDriver.tts()
    }

    private fun hear(text: String) = AppDriver.hear(text, clock = true)

    private fun talk(text: String) = AppDriver.talk(menu, text)

    private fun back() {
        menu.onBackPressed()
        waitUntil { screen() is ActivitysFragment }
    }

    @Test
    fun threeItemsAreWalkedAndTheOrderConfirmed() {
        menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        open()
        hear("Cafe Torrado 500g , Quantidade: 12?")
        say("sim")
        hear("Acucar Refinado 1kg , Quantidade: 15?")
        // Above the grid asks first: "não" keeps the item as it was, "sim" saves the quantity.
        talk("quantidade 30")
        hear("A Grade será Excedida")
        say("não")
        talk("quantidade 10")
        hear("Quantidade 10!!!")
        hear("Óleo De Soja 900ml , Quantidade: 10?")
        // Accepting the zeroed quantity drops the oil item, so the confirmed order lists only
        // 1001, 1002 and 1006.
        talk("custo inválido")
        hear("A quantidade sera zerada!!")
        say("sim")
        hear("Sabao Em Po 1kg , Quantidade: 1?")
        // Each change is saved and the suggestion recomputed: 1, then 5 once grade is 14, then 6
        // once stock is 8. The server's balance shows grade 14 and stock 8 at the end.
        talk("grade 14")
        hear("Grade 14")
        hear("Sabao Em Po 1kg , Quantidade: 5?")
        talk("estoque 8")
        hear("Estoque 8")
        hear("Sabao Em Po 1kg , Quantidade: 6?")
        talk("quantidade 30")
        hear("Será excedida o dobro ou mais da grade")
        say("sim")
        hear("Quantidade 30!!!")
        hear("Voce chegou ao fim, confirme seu trabalho!!")
        say("sim")
        hear("Trabalho Gravado Com Sucesso!!!")
        waitUntil { screen() is ActivitysFragment }
        val balance = server.server.balance("02705101", "1006")!!
        assertEquals(listOf("14", "8"), listOf("grade", "estoque").map { balance[it].asString })
        assertEquals(listOf("1001:12", "1002:10", "1006:30"), server.server.confirmedOrder("02705101")
            .map { (it as JsonObject).let { item -> "${item["produto"].asString}:${item["quantidade"].asString}" } })
    }

    @Test
    fun commandsReadTheItemAndMoveThroughTheList() {
        // The rule already started the server before this line, so it is stopped and seeded again
        // for the soap-in-pairs flag to apply.
        soapInPairs = true
        server.server.stop()
        server.before()
        menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        open()
        hear("Cafe Torrado 500g , Quantidade: 12?")
        talk("variante")
        hear("500G")
        talk("preço")
        hear("15 Reais, e 90 centavos")
        talk("estoque")
        hear("12")
        talk("grade")
        hear("24")
        talk("extra")
        hear("Não á Extra!")
        talk("último pedido")
        hear("Dia: 05/11/2021,, quantidade 6, faturado.")
        talk("pedido anterior")
        hear("Dia: 05/11/2021,, quantidade 6, faturado.")
        // ordem jumps to a position in the list; voltar moves back one item and próximo forward
        // one.
        talk("ordem 3")
        hear("Óleo De Soja 900ml , Quantidade: 10?")
        talk("voltar")
        hear("Acucar Refinado 1kg , Quantidade: 15?")
        talk("próximo")
        hear("Óleo De Soja 900ml , Quantidade: 10?")
        // Stock said in units is kept in pairs for an item sold in pairs, and the order follows it.
        talk("próximo")
        hear("Sabao Em Po 1kg , Quantidade: 1?")
        talk("estoque 8")
        hear("Estoque 8")
        hear("Sabao Em Po 1kg , Quantidade: 3?")
    }

    @Test
    fun aFailedLoadFallsBackOnTheStoredListAndANewItemIsTaken() {
        menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        open()
        hear("Cafe Torrado 500g , Quantidade: 12?")
        val engine = AppDriver.tts()!!
        back()
        // The screen gone, its speech engine is shut down.
        assertTrue(shadowOf(engine).isShutdown)
        // With the server stopped, reopening must fall back on the list kept from the first load,
        // so the counter still reads 1/4.
        server.server.stop()
        open()
        hear("Cafe Torrado 500g , Quantidade: 12?")
        assertEquals("1/4", screen().requireView().findViewById<TextView>(R.id.supplyOrder).text.trim())
        back()
        newItem = true
        // The server was stopped above, and before() starts it again with the fifth item. The
        // counter reaches 1/5 only once the fresh list arrives, so it is awaited.
        server.before()
        open()
        hear("Cafe Torrado 500g , Quantidade: 12?")
        waitUntil { screen().requireView().findViewById<TextView>(R.id.supplyOrder).text.trim() == "1/5" }
    }
}
