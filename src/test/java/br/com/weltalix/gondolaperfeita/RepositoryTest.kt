/*
 * Calls each repository directly against the ServerRule server and checks both what comes back and
 * what lands in Room and on the server. The areas covered are login and remembered logins,
 * activities, gondola structure, inventory positions, product balance and supply suggestions.
 * AppContex.client is set in init, so calls in a test target the store 02705101. Blocking
 * repository work goes through background, and events collects what InventoryEvent or
 * ProductBalanceEvent post while one block runs.
 */
package br.com.weltalix.gondolaperfeita

import android.database.sqlite.SQLiteConstraintException
import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.InventoryEvent
import br.com.weltalix.gondolaperfeita.event.ProductBalanceEvent
import br.com.weltalix.gondolaperfeita.exceptions.RequestException
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.model.Inventory
import br.com.weltalix.gondolaperfeita.model.ModuleHeight
import br.com.weltalix.gondolaperfeita.model.ConsultProductBalance
import br.com.weltalix.gondolaperfeita.repository.ActivityRepository
import br.com.weltalix.gondolaperfeita.repository.GondulaStructureRepository
import br.com.weltalix.gondolaperfeita.repository.InventoryRepository
import br.com.weltalix.gondolaperfeita.repository.LoginRepository
import br.com.weltalix.gondolaperfeita.repository.productbalance.ProductBalanceRepository
import br.com.weltalix.gondolaperfeita.repository.productbalance.ProductBalanceState
import br.com.weltalix.gondolaperfeita.repository.supply.SupplyResultListState
import br.com.weltalix.gondolaperfeita.repository.supply.SupplySuggestionRepository
import br.com.weltalix.gondolaperfeita.utils.AppContex
import br.com.weltalix.gondolaperfeita.webservice.request.RequestLogin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Observer

/** Each repository against the server stand-in, and the Room tables behind it. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    @get:Rule
    val server = ServerRule()

    private val store = "02705101"

    init {
        AppContex.client = store
    }

    /**
     * Builds a login request in which only the email and password vary; a refused login comes out
     * as a RequestException from this call.
     */
    private fun login(email: String, password: String) = background {
        LoginRepository().login(RequestLogin("", "", "", "Robolectric", "Android SDK 35", password, "1.0", "2", email))
    }

    /**
     * Registers an Observer on the given Observable, runs the block, and removes the observer even
     * if the block threw. It returns each notification's argument array as a list, such as
     * [PRODUCT_NOT_FOUND, "123"].
     */
    private fun <T> events(bus: java.util.Observable, block: () -> T): List<List<Any?>> {
        val seen = mutableListOf<List<Any?>>()
        val observer = Observer { _, arg -> seen += (arg as Array<*>).toList() }
        bus.addObserver(observer)
        try {
            block()
        } finally {
            bus.deleteObserver(observer)
        }
        return seen
    }

    @Test
    fun loginStoresUserAndStoresAndRemembersOneLogin() {
        login("maria@gondola.com", "gondola123")
        val repository = LoginRepository()
        // This login brings two stores, and the first one is set as the user's current key.
        assertEquals(listOf("02705101", "02705102"), repository.getClientList().awaitValue().map { it.key })
        val user = repository.getUser().awaitValue()
        assertEquals("Maria Souza" to "02705101", user.name to user.key)

        val second = repository.getClientList().awaitValue()[1]
        background { repository.updateUser(second, user) }
        // After updateUser with the second store, the user read back carries that store's key and
        // name.
        assertEquals("Loja Bairro", repository.getUser().awaitValue { it.key == "02705102" }.fantasyName)

        background { repository.saveLogin("maria@gondola.com", "gondola123") }
        background { repository.saveLogin("joao@gondola.com", "prateleira1") }
        // Saving a second login leaves only that one in the table, so one login is remembered at a
        // time.
        assertEquals(listOf("joao@gondola.com"), App.db.loginDao.list().awaitValue().map { it.email })
        background { repository.deleteAllLogin() }
        assertNull(repository.getLogin().awaitValue())

        // The server's refusal text becomes the exception message.
        val refused = assertThrows(RequestException::class.java) { login("maria@gondola.com", "errada") }
        assertEquals("Usuário ou senha inválidos", refused.message)
    }

    @Test
    fun activitiesAreSyncedAndClosedOnTheServer() {
        val repository = ActivityRepository()
        background { repository.syncActivits() }
        val activities = repository.list().awaitValue()
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), activities.map { it.activityId })

        // Closing activity 1 with balance 14 stores it on the server under resultado.saldo and
        // drops it from the local list of six; closing it again fails.
        background { repository.sendInventoryActivity(activities[0], 14) }
        assertEquals(14, server.server.activity(store, "1")!!.getAsJsonObject("resultado")["saldo"].asInt)
        assertEquals(5, repository.list().awaitValue { it.size == 5 }.size)
        assertThrows(Exception::class.java) { background { repository.sendInventoryActivity(activities[0], 14) } }

        background { repository.syncActivits() }
        // A new sync does not bring activity 1 back.
        assertEquals(listOf("2", "3", "4", "5", "6"), repository.list().awaitValue().map { it.activityId })
        assertEquals("ACUCAR REFINADO 1KG", background { runBlocking { repository.consultProductAsync("7891000100028", GlobalScope).await() } })
        // An unknown barcode makes the deferred fail, so the error is thrown from await.
        assertThrows(Exception::class.java) { background { runBlocking { repository.consultProductAsync("7890000000000", GlobalScope).await() } } }
    }

    @Test
    fun structureIsSyncedAndSentModuleByModule() {
        val repository = GondulaStructureRepository()
        background { repository.syncGondolaStructure(store) }
        assertEquals(listOf("01", "02"), repository.getStreetList().awaitValue())
        assertEquals(listOf("01", "02"), repository.getModuleListFromStreet("01").awaitValue())
        // A module's heights come back from the top down, each with its structure code.
        assertEquals(listOf(ModuleHeight(1, "1"), ModuleHeight(0, "1")), repository.getModuleHeightList("01", "01").awaitValue())
        assertEquals(3, repository.getModuleHeightCount("02", "01").awaitValue())
        assertEquals("LIMPEZA", repository.getModuleSection("02", "01").awaitValue())

        val module = listOf(GondolaStructure("01", "02", "2", "MERCEARIA", "2"),
            GondolaStructure("01", "02", "1", "MERCEARIA", "1"), GondolaStructure("01", "02", "0", "MERCEARIA", "1"))
        // The module is sent from the top down, and the server keeps that order; locally the new
        // module then lists height 2 first, with structure code 2.
        background { repository.sendGondolaStructure(true, store, module) }
        assertEquals(listOf("2", "1", "0"), server.server.structure(store).filter { it.asJsonObject["mod"].asString == "02" && it.asJsonObject["rua"].asString == "01" }
            .map { it.asJsonObject["alt"].asString })
        assertEquals(ModuleHeight(2, "2"), repository.getModuleHeightList("01", "02").awaitValue { it!!.size == 3 }!![0])

        val products = background { runBlocking { repository.syncModuleStructureAsync("01", "01", GlobalScope).await() } }
        // Module products come ordered by height from the top down, then by position: 1/1, 1/2,
        // 0/1, 0/2.
        assertEquals(listOf(1 to 1, 1 to 2, 0 to 1, 0 to 2), products.map { it.height to it.position })
    }

    @Test
    fun inventoryResumesWhereTheSurveyStoppedAndRecordsPositions() {
        val repository = InventoryRepository()
        val last = background { runBlocking { repository.getLastPosition(store, GlobalScope).await() } }!!.inventario.last()
        // The last record names both where the survey stopped and the next street, module and
        // height to go to.
        assertEquals(listOf("01", "01", "1", "1", "01", "02", "1"), listOf(last.street, last.module, last.height, last.position, last.nextStreet, last.nextModule, last.nextHeight))

        val rows = listOf(Inventory("01", "01", "1", "1", "12", "7891000100011", false),
            Inventory("01", "01", "1", "2", "4", "7899999999999", true))
        val recorded = background { runBlocking { repository.recordInventory(store, rows, GlobalScope).await() } }!!.inventario.last()
        // After two positions are recorded at height 1, the answer points to position 3 as the
        // next one.
        assertEquals("3", recorded.position)
        assertEquals(2, server.server.inventory(store).size())
        val resumed = background { runBlocking { repository.getLastPosition(store, GlobalScope).await() } }!!.inventario.last()
        // The stored resume point now lies at height 0.
        assertEquals("0", resumed.height)

        val unknown = listOf(Inventory("01", "01", "0", "1", "3", "7899999999999", false))
        // The same unknown barcode that was accepted above as a competitor's product is refused
        // with NOT_FOUND when it is not marked as one.
        val error = assertThrows(RequestException::class.java) { background { runBlocking { repository.recordInventory(store, unknown, GlobalScope).await() } } }
        assertEquals(br.com.weltalix.gondolaperfeita.enums.ErrorCodes.NOT_FOUND, error.errorCode)

        val found = events(InventoryEvent) { background { repository.consultProduct("7891000100035") } }
        // A found product is posted with its name; a missing one is posted with the event alone.
        assertEquals(listOf(Events.PRODUCT_FOUND, "ARROZ TIPO 1 5KG"), found.single())
        assertEquals(listOf(Events.PRODUCT_NOT_FOUND), events(InventoryEvent) { background { repository.consultProduct("123") } }.single())
    }

    @Test
    fun productBalanceIsReadAndItsGridExtraAndStockSaved() {
        val repository = ProductBalanceRepository()
        val found = events(ProductBalanceEvent) { background { repository.consultInfoProductEan("7891000100028") } }.single()
        // The second element is the balance read for the product: stock 5, grid 20, extra 4 and
        // the product id 1002 among its fields.
        assertEquals(ConsultProductBalance(5, 20, 4, 10, "21/11/05", "1002", "7891000100028", "ACUCAR REFINADO 1KG"), found[1])
        assertEquals(listOf(Events.PRODUCT_NOT_FOUND, "123"), events(ProductBalanceEvent) { background { repository.consultInfoProductEan("123") } }.single())

        // With false the value is saved as the grid, and with true as the extra, as the server's
        // record below shows: grid 30, extra 6, stock 9.
        assertEquals(ProductBalanceState.Success(" Grade 30 Gravado!!!", 30), background { repository.saveProductBalanceGrid("1002", "30", false) })
        assertTrue(background { repository.saveProductBalanceGrid("1002", "6", true) } is ProductBalanceState.Success)
        assertTrue(background { repository.saveProductBalanceStock("1002", "9") } is ProductBalanceState.Success)
        val balance = server.server.balance(store, "1002")!!
        assertEquals(listOf("30", "6", "9"), listOf("grade", "extra", "estoque").map { balance[it].asString })
        // A product the server does not have yields the Error state rather than an exception.
        assertTrue(background { repository.saveProductBalanceStock("9999", "9") } is ProductBalanceState.Error)
    }

    @Test
    fun supplySuggestionIsKeptInRoomByOrderAndConfirmed() {
        val repository = SupplySuggestionRepository()
        assertTrue(background { runBlocking { repository.updateServiceRoom() } } is SupplyResultListState.Success)
        val items = (background { repository.selectAllRoom() } as SupplyResultListState.Success).itemsSupplySuggestionList
        // The suggestions load from the server into Room and come back in order 1 to 4.
        assertEquals(listOf(1, 2, 3, 4), items.map { it.order })
        assertTrue(background { App.db.supplySuggestionDao.getOrderOk(4) })
        assertFalse(background { App.db.supplySuggestionDao.getOrderOk(5) })
        // Inserting an item that is already stored breaks a table constraint.
        assertThrows(SQLiteConstraintException::class.java) { background { App.db.supplySuggestionDao.insertItem(items[0]) } }

        // The update reports one row changed.
        assertEquals(1, background { repository.updateItemSupplySuggestion(items[1].copy(quantity = 0, invalidCost = true)) })
        assertEquals(SupplyResultListState.SuccessRecord(" Grade 40 Gravada!!", 40), background { repository.recordGridGondola("1001", "40", false) })
        assertEquals("40", server.server.balance(store, "1001")!!["grade"].asString)

        // Confirming sends the order to the server; three products go out from the four items,
        // with product 1001 at quantity 12.
        background { repository.confirmAllYourWork() }
        val order = server.server.confirmedOrder(store)!!
        assertEquals(listOf("1001", "1005", "1006"), order.map { it.asJsonObject["produto"].asString })
        assertTrue(order.single { it.asJsonObject["produto"].asString == "1001" }.asJsonObject["quantidade"].asString == "12")
    }
}
