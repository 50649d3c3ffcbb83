/*
 * Checks the generated data binding code against the app's layouts. Each listed layout must
 * inflate into its concrete binding class, and a layout outside data binding must inflate to null.
 * The login form's bindings must carry values in both directions, and binding a root whose tag
 * names another layout must be refused. A LoginActivity set up by Robolectric supplies the
 * context, resources and lifecycle owner.
 */
package br.com.weltalix.gondolaperfeita

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import br.com.weltalix.gondolaperfeita.databinding.ActivityLoginBinding
import br.com.weltalix.gondolaperfeita.view.LoginActivity
import br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel
import br.com.weltalix.gondolaperfeita.viewmodel.factory.LoginViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun everyRegisteredLayoutInflatesIntoItsBindingClass() {
        // Lists the layouts with a data binding root; a name whose resource is absent gets id 0
        // from getIdentifier, and the inflate then fails.
        val layouts = listOf("activity_login", "collect_product_inventory_capacity_dialog_layout",
            "confirm_section_dialog", "dialog_inventory_product_detail", "dialog_progress",
            "dialog_select_client", "dialog_select_street", "fragment_activity_inventory",
            "fragment_activitys", "fragment_activitys_old", "fragment_collect_module_height",
            "fragment_collect_section", "fragment_collect_structure", "fragment_config",
            "fragment_edit_module", "fragment_inventory", "fragment_product_balance",
            "fragment_remove_product", "fragment_stores", "fragment_structure",
            "fragment_supply_suggestion", "fragment_view_gondola_structure", "help_fragment",
            "help_item_list", "select_street_list_item", "simple_messege_dialog_layout",
            "store_list_item", "tipo_altura_list_item")
        for (name in layouts) {
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), id, FrameLayout(activity), false)
            // The generated class name is the layout name in camel case plus BindingImpl, so
            // fragment_collect_module_height must inflate as
            // FragmentCollectModuleHeightBindingImpl.
            val expected = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
        // fragment_base is not a data binding layout, so DataBindingUtil finds no binder for it
        // and returns null.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.fragment_base, null, false))
    }

    @Test
    fun loginFormFollowsTheViewModelBothWays() {
        // The "form" key gives this test its own instance in the activity's ViewModelStore.
        val viewModel = ViewModelProvider(activity, LoginViewModelFactory()).get("form", LoginViewModel::class.java)
        val binding = ActivityLoginBinding.inflate(LayoutInflater.from(activity))
        binding.viewModel = viewModel
        // Without a lifecycle owner the binding does not observe LiveData, and the view-model
        // changes below would never reach the views.
        binding.lifecycleOwner = activity
        activity.setContentView(binding.root)

        viewModel.email.value = "maria@gondola.com"
        viewModel.userError.value = "erro"
        // The binding applies LiveData changes on a later frame, so the views are read only after
        // waitUntil.
        waitUntil { true }
        assertEquals("maria@gondola.com", binding.username.text.toString())
        assertEquals("erro", binding.textInputLayoutUsername.error)

        // Edits made on the view side reach the view model at once through the two-way bindings'
        // listeners, with no wait.
        binding.password.setText("gondola123")
        binding.rememberPasswordCheckbox.isChecked = true
        assertEquals("gondola123", viewModel.password.value)
        assertEquals(true, viewModel.rememberPassword.value)
    }

    @Test
    fun aRootWithoutItsLayoutTagIsRefused() {
        val untagged = View(activity)
        // A root with no tag at all is refused with a RuntimeException; one tagged for
        // fragment_stores is refused with an IllegalArgumentException that names both layouts.
        assertThrows(RuntimeException::class.java) { DataBindingUtil.bind<ViewDataBinding>(null, untagged, R.layout.activity_login) }
        untagged.tag = "layout/fragment_stores_0"
        val error = assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.bind<ViewDataBinding>(null, untagged, R.layout.activity_login)
        }
        assertEquals("The tag for activity_login is invalid. Received: layout/fragment_stores_0", error.message)
    }
}
