/*
 * Robolectric tests that log in, open the activities screen and run seeded activities end to end
 * through the app's speech. hear waits for a spoken phrase, say and talk feed recognizer answers,
 * and scan types a barcode and presses Enter. The server rule's seed keeps only the activity ids
 * passed to start in store 02705101's list. Each test then reads back what the app posted: an
 * activity's result, inventory rows or structure rows.
 */
package br.com.weltalix.gondolaperfeita

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import br.com.weltalix.gondolaperfeita.AppDriver.hear
import br.com.weltalix.gondolaperfeita.AppDriver.say
import br.com.weltalix.gondolaperfeita.enums.ActivityCodes
import br.com.weltalix.gondolaperfeita.view.ActivitysFragment
import br.com.weltalix.gondolaperfeita.view.InventoryFragment
import br.com.weltalix.gondolaperfeita.view.MenuActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each kind of activity run by voice and scans from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    /**
     * Activity ids the seed keeps; start sets it before the server is brought up again.
     */
    private var keep: List<String> = emptyList()

    @get:Rule
    val server = ServerRule { seed ->
        val activities = seed.getAsJsonObject("activities").getAsJsonArray("02705101")
        // Walks backwards so that removing an entry does not shift the indexes still to visit.
        for (i in activities.size() - 1 downTo 0) {
            // keep is read when the seed runs, so the list follows the latest start call.
            if ((activities[i] as JsonObject)["idAtvd"].asString !in keep) activities.remove(i)
        }
    }

    private val store = "02705101"
    private lateinit var menu: MenuActivity
    private lateinit var fragment: ActivitysFragment

    private fun start(vararg ids: String, play: Boolean = true) {
        keep = ids.toList()
        // keep must be set before the server is restarted, since the seed lambda reads it.
        server.server.stop()
        server.before()
        menu = AppDriver.loginToMenu("maria@gondola.com", "gondola123").get()
        fragment = AppDriver.currentFragment(menu) as ActivitysFragment
        // Waits until the view model has an activity to hand out before anything is pressed.
        waitUntil { fragment.viewModel.getNextActivity() != null }
        // With play false the run stays unstarted, so a test can try commands before playback.
        if (play) AppDriver.click(fragment.requireView(), R.id.playPauseContainer)
    }

    private fun scan(ean: String) = AppDriver.scan(fragment.requireView().findViewById<EditText>(R.id.bipProduct), ean)

    private fun talk(text: String) = AppDriver.talk(menu, text)

    private fun result(id: String): JsonObject {
        // The app posts results asynchronously, so this waits for the activity to gain a resultado
        // object; the !! assumes the id was seeded.
        waitUntil { server.server.activity(store, id)!!.has("resultado") }
        return server.server.activity(store, id)!!.getAsJsonObject("resultado")
    }

    @Test
    fun inventoryRecordsTheQuantitySaid() {
        start("1")
        hear("leia o produto Cafe Torrado 500g")
        scan("7891000100011")
        hear("Diga a quantidade")
        say("quatorze")
        // The spoken word quatorze reaches the server as the number 14.
        assertEquals(14, result("1")["saldo"].asInt)
        hear("Nenhuma atividade pendente")
        // The engine may end "Ok.. 14" only after the list has emptied.
        fragment.onDoneSpeaking(ActivityCodes.CAPACITY_OK.code)
        waitUntil { true }
    }

    @Test
    fun replacementSwapsTwoProducts() {
        start("2")
        hear("leia o produto Acucar Refinado 1kg")
        scan("7891000100028")
        hear("Recolha a quantidade do produto Acucar Refinado 1kg")
        talk("pronto")
        hear("Vá para Módulo 02. Primeira Altura. Primeira posição., e leia o produto Óleo De Soja 900ml")
        scan("7891000100059")
        hear("Recolha a quantidade do produto Óleo De Soja 900ml")
        talk("pronto")
        hear("na gondola e diga a capacidade")
        talk("vinte")
        hear("Va para o Módulo 01. Primeira Altura. Segunda posição. e coloque o produto Óleo De Soja 900ml")
        talk("doze")
        // The replacement is reported as moved only after both products have been placed.
        assertEquals("movido", result("2")["produto"].asString)
        waitUntil { server.server.inventory(store).size() == 2 }
        val rows = server.server.inventory(store).map { it.asJsonObject }
        // Rows in server order: the oil product, placed last, has the 12 said at its new spot; the
        // sugar product has the 20 said before that.
        assertEquals(listOf("7891000100059" to "12", "7891000100028" to "20"), rows.map { it["ean"].asString to it["capacidade"].asString })
    }

    @Test
    fun reAddressingMovesAProductToItsNewAddress() {
        start("3")
        hear("leia o produto Arroz Tipo 1 5kg")
        scan("7891000100035")
        hear("Recolha a quantidade do produto Arroz Tipo 1 5kg")
        talk("recolhido")
        hear("Vá para seção LIMPEZA. Rua 02. Módulo 01. Segunda Altura. Primeira posição., e coloque o produto Arroz Tipo 1 5kg")
        talk("seis")
        assertEquals("movido", result("3")["produto"].asString)
        waitUntil { server.server.inventory(store).size() == 1 }
        val row = server.server.inventory(store).single().asJsonObject
        // The row holds the address the app announced, Rua 02, Módulo 01, Segunda Altura, Primeira
        // posição, as 02, 01, 02, 01, and the six said.
        assertEquals(listOf("02", "01", "02", "01", "6"), listOf("rua", "mod", "alt", "pos", "capacidade").map { row[it].asString })
    }

    @Test
    fun incrementFrontTakesANewCapacity() {
        start("4")
        hear("leia o produto Feijao Carioca 1kg")
        scan("7891000100042")
        hear("tem capacidade 8. Diga se deseja aumentar a capacidade ou adicionar uma nova frente?")
        // Choosing to raise the capacity leads to a single number, stored as the activity's new
        // capacity.
        say("aumentar a capacidade")
        hear("Diga a nova capacidade")
        say("dez")
        assertEquals(10, result("4")["capacidade"].asInt)
    }

    @Test
    fun incrementFrontAddsAFrontAndCountsItPositionByPosition() {
        start("4")
        hear("leia o produto Feijao Carioca 1kg")
        scan("7891000100042")
        hear("ou adicionar uma nova frente?")
        say("adicionar uma frente")
        hear("Recolha uma frente do produto Feijao Carioca 1kg")
        talk("pronto")
        hear("Organize a gondola para adicionar o produto")
        talk("pronto")
        hear("Vá para Primeira Posição e leia o produto")
        // The front is recorded on the server before any position is counted.
        assertEquals("adicionada", result("4")["frente"].asString)
        scan("7891000100042")
        hear("confirme a capacidade")
        say("oito")
        hear("Vá para Segunda Posição e leia o produto")
        // A different product at the second position is still accepted and counted as 24.
        scan("7891000100011")
        hear("confirme a capacidade")
        say("vinte e quatro")
        hear("Vá para Terceira Posição e leia o produto")
        // Back drops the second position's count; the answer after it is taken as the collection's.
        talk("voltar")
        hear("Leia o produto na Segunda Posição")
        talk("terminei agora")
        waitUntil { server.server.inventory(store).size() == 1 }
        val rows = server.server.inventory(store).map { it.asJsonObject }
        // Only one row, position 01 with capacity 8, remains; the 24 dropped by voltar is not
        // stored.
        assertEquals(listOf("01" to "8"), rows.map { it["pos"].asString to it["capacidade"].asString })
    }

    @Test
    fun structureIsCollectedByVoiceAndTheInventoryOpens() {
        start("5")
        hear("Diga quantos modulos tem a Rua 03")
        say("dois")
        hear("Diga quantas alturas tem o Módulo 01")
        say("dois")
        hear("Diga o tipo da altura 1")
        say("gancheira")
        hear("Diga se todas as alturas desse módulo são iguais")
        // Answering não makes the app ask the other height's type, so heights 1 and 0 differ.
        say("não")
        hear("Diga o tipo da altura 0")
        say("prateleira")
        hear("Diga se o módulo 02 é igual ao módulo 01")
        // Answering sim gives module 02 the same heights as module 01.
        say("sim")
        assertEquals("coletada", result("5")["estrutura"].asString)
        val rows = server.server.structure(store).map { it.asJsonObject }.filter { it["rua"].asString == "03" }
        // Each entry is module:height:structure; gancheira is stored as 2 and prateleira as 1, and
        // module 02 repeats 01's heights in the same order.
        assertEquals(listOf("01:1:2", "01:0:1", "02:1:2", "02:0:1"), rows.map { "${it["mod"].asString}:${it["alt"].asString}:${it["estrutura"].asString}" })
        // Once the structure is collected, the app moves straight on to surveying that street.
        waitUntil { AppDriver.currentFragment(menu) is InventoryFragment }
        hear("Rua 03. Módulo 01. Altura 1. Primeira posição. Leia o produto.")
        // The survey of the two modules just collected: the second one is the last, and ends it.
        for (module in listOf("02", null)) {
            // The screen is now InventoryFragment, so its own bipProduct field is looked up rather
            // than the activities fragment's.
            AppDriver.scan(AppDriver.currentFragment(menu)!!.requireView().findViewById(R.id.bipProduct), "7891000100011")
            hear("cafe torrado 500g")
            say("doze")
            talk("próxima")
            hear("Va para a altura 0")
            talk("próxima")
            hear("A altura está vazia?")
            // Height 0 is declared empty, so only height 1 of each module becomes an inventory
            // row.
            say("sim")
            if (module != null) hear("Va para o Módulo $module, altura 1. E leia o produto")
        }
        // Ending the last module returns to the activities screen.
        waitUntil { AppDriver.currentFragment(menu) is ActivitysFragment }
        // The expected rows are module/height: 01/1 and 02/1.
        assertEquals(listOf("01/1", "02/1"), server.server.inventory(store).map { it.asJsonObject.let { row -> "${row["mod"].asString}/${row["alt"].asString}" } })
    }

    @Test
    fun addressInventoryRecordsTheQuantitySaid() {
        start("6")
        hear("leia o produto Detergente 500ml")
        scan("7891000100073")
        hear("Diga a quantidade")
        // A digit string is taken as a quantity as readily as a spoken number.
        say("3")
        assertEquals(3, result("6")["saldo"].asInt)
    }

    @Test
    fun voiceCommandsWalkTheActivities() {
        start("1", "6", play = false)
        talk("quatorze")
        // Before play is pressed, speech gets only the not-started message.
        hear("As atividades não foram iniciadas.")
        AppDriver.click(fragment.requireView(), R.id.playPauseContainer)
        hear("leia o produto Cafe Torrado 500g")
        talk("onde estou")
        // onde estou repeats the full address of the current activity.
        hear("Rua 01. Módulo 01. Primeira Altura. Primeira posição e leia o produto Cafe Torrado 500g")
        talk("o que devo fazer")
        hear("leia o produto Cafe Torrado 500g")
        talk("pular")
        // pular leaves the activity pending and asks before moving on.
        hear("A atividade ficou pendente.")
        hear("Pronto para a próxima atividade??")
        say("sim")
        hear("leia o produto Detergente 500ml")
        // vazio still leads to the quantity prompt, and zero is stored as 0.
        talk("vazio")
        hear("Diga a quantidade")
        say("zero")
        assertEquals(0, result("6")["saldo"].asInt)
        // The activity skipped comes back once the others are done.
        hear("Pronto para a próxima atividade??")
        say("sim")
        hear("leia o produto Cafe Torrado 500g")
        talk("parar")
        hear("Reinicie quando estiver pronto.")
        // parar ends the run, which the view model's running flag shows.
        waitUntil { fragment.viewModel.isActivitysRunning.value == false }
    }

    @Test
    fun wrongProductAndFailedRequestTakeTheirErrorPaths() {
        start("1")
        hear("leia o produto Cafe Torrado 500g")
        // The soft keyboard's action key hands on no key event.
        fragment.requireView().findViewById<EditText>(R.id.bipProduct).onEditorAction(EditorInfo.IME_ACTION_DONE)
        scan("7891000100028")
        hear("Produto inválido!! Você deve ler o produto Cafe Torrado 500g")
        scan("7891000100028")
        // A second wrong code gets a different warning from the first.
        hear("O produto ainda é inválido!!")
        scan("7891000100011")
        hear("Diga a quantidade")
        // With the server stopped, saving the quantity fails and the app offers a retry.
        server.server.stop()
        say("5")
        hear("Falha na conexão Deseja tentar novamente?")
        // The server is back before sim is said, so the retry stores 5.
        server.before()
        say("sim")
        assertEquals(5, result("1")["saldo"].asInt)
    }
}
