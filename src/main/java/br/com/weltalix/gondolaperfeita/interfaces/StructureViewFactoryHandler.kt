/*
 * Implementers handle double taps with event, tag and position, and module clicks by height and
 * position.
 */
package br.com.weltalix.gondolaperfeita.interfaces

import android.view.MotionEvent

interface StructureViewFactoryHandler {
    fun onDoubleTap(event: MotionEvent, selectedViewTag: Int, position: Int)
    fun onModuleItemClick(height: Int, position: Int)
}
