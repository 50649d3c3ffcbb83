/*
 * Exercises ConfigViewModel's rules for recording a gondola's structure: heights and their shelf
 * types become structure rows, and modules advance along a street that has a set module count. It
 * also checks that the height list stays bounded and sorted, and that street confirmation reports
 * through StreetEvent. Each test works on a fresh view model. The StreetEvent test removes its
 * Observer in finally, so the shared bus keeps no listener from a finished test.
 */
package br.com.weltalix.gondolaperfeita

import br.com.weltalix.gondolaperfeita.enums.Events
import br.com.weltalix.gondolaperfeita.event.StreetEvent
import br.com.weltalix.gondolaperfeita.model.ModuleHeight
import br.com.weltalix.gondolaperfeita.repository.GondulaStructureRepository
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Observer

/** The rules of the structure collection screens. */
@RunWith(RobolectricTestRunner::class)
class ConfigViewModelTest {
    private val viewModel = ConfigViewModel(GondulaStructureRepository())

    /**
     * Flattens each row to street/module/height/section/structure, so "02/01/1/BEBIDAS/2" is
     * street 2 padded to two digits, module 1, height 1, section BEBIDAS and structure code 2.
     */
    private fun rows() = viewModel.getStructureList().map { "${it.street}/${it.module}/${it.height}/${it.section}/${it.structure}" }

    @Test
    fun modulesAreCountedToTheEndOfTheStreetAndCopiedOnRequest() {
        viewModel.section.value = "BEBIDAS"
        viewModel.streetNumber.value = 2
        viewModel.setModulequantity(3)
        viewModel.addCurrentModuleHeight()
        viewModel.setSelectedModuleHeight(1)
        // The height picked just above takes the Gancheira code 2, while an unknown type name
        // returns false and leaves that row as it was; height 0 keeps the default code 1.
        assertTrue(viewModel.setSelectedModuleTypeHeight("Gancheira"))
        assertFalse(viewModel.setSelectedModuleTypeHeight("Balcão"))
        assertEquals(listOf("02/01/0/BEBIDAS/1", "02/01/1/BEBIDAS/2"), rows())

        viewModel.nextModule(true) // the same heights again
        assertEquals(listOf("02/02/0/BEBIDAS/1", "02/02/1/BEBIDAS/2"), rows())
        assertFalse(viewModel.streetModuleComplete.value!!)

        viewModel.nextModule(false) // a new module starts with one shelf
        assertEquals(listOf("02/03/0/BEBIDAS/1"), rows())
        // Module 03 reaches the quantity of 3 set above, so the street's modules are complete,
        // which module 02 was not.
        assertTrue(viewModel.streetModuleComplete.value!!)
    }

    @Test
    fun heightsStayBetweenOneAndNineAndLoadFromTheFloorUp() {
        repeat(12) { viewModel.addCurrentModuleHeight() }
        // Twelve additions stop at nine heights, and twelve removals never drop the last one,
        // height 0.
        assertEquals(9, viewModel.moduleHeightList.value!!.size)
        repeat(12) { viewModel.removeCurrentModuleHeight() }
        assertEquals(listOf(0), viewModel.moduleHeightList.value!!.map { it.height })

        // Heights given from the top down come back sorted from the floor up, each type code
        // turned into its name: 2 is Gancheira, 4 is Check stand, 1 is Prateleira.
        viewModel.updateModuleHeightList(arrayListOf(ModuleHeight(2, "1"), ModuleHeight(1, "4"), ModuleHeight(0, "2")))
        assertEquals(listOf("0:Gancheira", "1:Check stand", "2:Prateleira"),
            viewModel.moduleHeightList.value!!.map { "${it.height}:${it.type}" })
        viewModel.removeCurrentModuleHeight() // the top shelf goes
        assertEquals(listOf(0, 1), viewModel.moduleHeightList.value!!.map { it.height })
    }

    @Test
    fun aStreetIsAddedOnceAndTheLastOneEndsTheCollection() {
        val events = mutableListOf<Any?>()
        val observer = Observer { _, arg -> events.add((arg as Array<*>).toList()) }
        StreetEvent.addObserver(observer)
        try {
            viewModel.streetNumber.value = 2
            viewModel.confirmStreet()
            viewModel.confirmStreet()
            viewModel.setStreetForCollect(2)
            viewModel.decrementStreetForCollect()
            // With two streets to collect, one decrement still leaves a street before the last,
            // and the second reaches it.
            assertFalse(viewModel.inLastStreet())
            viewModel.decrementStreetForCollect()
            assertTrue(viewModel.inLastStreet())
            viewModel.completeStreet(false)
        } finally {
            StreetEvent.deleteObserver(observer)
        }
        // Each notification is an array with the event first and an optional message after it; the
        // second confirmation of street 02 is refused with a message, and the street counter calls
        // post nothing.
        assertEquals(listOf(listOf(Events.ADDED), listOf(Events.ALREADY_ADDED, "A rua 02 já foi adicionada."),
            listOf(Events.STREET_COMPLETADE)), events)
    }
}
