/*
 * Closes the drawer at the start edge with animation.
 */
package br.com.weltalix.gondolaperfeita.extensions

import android.view.Gravity.START
import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.close() = closeDrawer(START, true)
