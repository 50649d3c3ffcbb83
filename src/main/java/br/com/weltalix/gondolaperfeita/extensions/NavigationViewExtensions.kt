package br.com.weltalix.gondolaperfeita.extensions

import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.event.MenuDrawerEvent
import com.google.android.material.navigation.NavigationView

/**
 * Gives each navigation graph its own NavHostFragment in the container, so each drawer section
 * keeps its own back stack; a drawer item whose id is a graph's id shows that graph. The first
 * graph is the root: back from another section returns to it. Exit and the barcode scanner item
 * are posted to MenuDrawerEvent. The LiveData holds the NavController of the section shown.
 */
fun NavigationView.setupWithNavController(
    drawerLayout: DrawerLayout,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0
    // Read before any setup, so after a state restore the section that was shown stays selected.
    val checked = checkedItem?.itemId

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "navHostFragment#$index"
        // Tags are built from the list index, so restoring finds the same fragments only while
        // navGraphIds keeps its order.
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        // The graph's own id is the key, not the resource id, so drawer item ids must equal the
        // graph ids.
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag.put(graphId, tag)
        val selected = if (checked == null) index == 0 else checked == graphId
        if (selected) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction().attach(navHostFragment)
                .apply { if (index == 0) setPrimaryNavigationFragment(navHostFragment) }
                .commitNow()
        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
        }
        // A deep link handled by a hidden section switches to it once the view is posted, after
        // setup has finished.
        if (navHostFragment.navController.handleDeepLink(intent) && !selected) {
            post { selectMenu(graphId) }
        }
    }

    val firstTag = graphIdToTag[firstGraphId]
    var selectedTag = graphIdToTag[checked ?: firstGraphId]
    setCheckedItem(checked ?: firstGraphId)

    setNavigationItemSelectedListener { item ->
        drawerLayout.close()
        when (item.itemId) {
            // Returning false keeps exit and the scanner from showing as the checked item.
            R.id.exit -> MenuDrawerEvent.notifyExit().let { false }
            R.id.barCodeScanner -> MenuDrawerEvent.notifyBarCodeScanner().let { false }
            else -> {
                val newTag = graphIdToTag[item.itemId]
                when {
                    // Fragment transactions after state is saved would throw, so the selection is
                    // refused.
                    newTag == null || fragmentManager.isStateSaved -> false
                    newTag == selectedTag -> {
                        // Selecting the section shown takes it back to its start.
                        val navController =
                            (fragmentManager.findFragmentByTag(newTag) as NavHostFragment).navController
                        // Pops to the start destination and keeps it, since inclusive is false.
                        navController.popBackStack(navController.graph.startDestination, false)
                        true
                    }
                    else -> {
                        // Returns to the first section first, so the back stack never holds more
                        // than one section entry.
                        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
                        if (firstTag != newTag) {
                            // This uses commit, not commitNow, because commitNow does not allow
                            // addToBackStack.
                            fragmentManager.beginTransaction()
                                .attach(selectedFragment)
                                .setPrimaryNavigationFragment(selectedFragment)
                                // Once popped to the first section, it is the only one attached.
                                .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                                .addToBackStack(firstTag)
                                .setReorderingAllowed(true)
                                .commit()
                        }
                        selectedTag = newTag
                        selectedNavController.value = selectedFragment.navController
                        true
                    }
                }
            }
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // Back from another section shows the first one again: follow the section attached.
        for (i in 0 until graphIdToTag.size()) {
            val tag = graphIdToTag.valueAt(i)
            // A tag whose fragment is gone is skipped.
            val fragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment? ?: continue
            if (!fragment.isDetached && tag != selectedTag) {
                selectedTag = tag
                setCheckedItem(graphIdToTag.keyAt(i))
                selectedNavController.value = fragment.navController
            }
        }
    }
    return selectedNavController
}

/**
 * Reuses the fragment restored under the tag. A new one is added with commitNow so its
 * navController and graph can be read right away.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow()
    return navHostFragment
}

/**
 * The view a drawer item shows through its actionLayout, or null.
 */
fun NavigationView.getActionLayout(itemId: Int): View? = menu.findItem(itemId)?.actionView

/**
 * Runs what a tap on the drawer item runs.
 */
fun NavigationView.selectMenu(itemId: Int) {
    // Triggers the item-selected listener as a tap would, including its drawer close.
    menu.performIdentifierAction(itemId, 0)
}
