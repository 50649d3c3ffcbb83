/*
 * Inflates the rows, item cells and number labels of a gondola grid into LinearLayouts and turns
 * touches on rows and items into tap and double-tap calls on a StructureViewFactoryHandler. Each
 * row and item view gets a touch listener that first records the touched row in
 * selectedHeightPosition and the touched item in selectedPosition, then passes the event to one
 * shared GestureDetector. The detector calls back into this class, which reads those two fields,
 * so they are set before the gesture is interpreted. Each view kind has a normal and a zoom
 * layout.
 */
package br.com.weltalix.gondolaperfeita.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.interfaces.StructureViewFactoryHandler

/**
 * The class is its own gesture listener.
 */
class ViewFactory(val context: Context, private val hanlder: StructureViewFactoryHandler?) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Both positions start at -1 until something is touched.
     */
    private var selectedHeightPosition = -1
    private var selectedPosition = -1
    private val gestureDetector = GestureDetector(context, this)

    init {
        // Makes this class the double-tap listener, so single-tap-confirmed and double-tap
        // callbacks reach it.
        gestureDetector.setOnDoubleTapListener(this)
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // Reports a click only after an item touch, since a row touch resets selectedPosition to
        // -1. The position is shifted by one: the first child, at index 0, is reported as 1.
        return if (selectedPosition >= 0) {
            hanlder?.let { handlerReference ->
                handlerReference.onModuleItemClick(selectedHeightPosition, selectedPosition + 1)
            }

            super.onSingleTapConfirmed(e)
        } else super.onSingleTapConfirmed(e)
    }

    /**
     * Unlike the single tap, the double tap passes the zero-based selectedPosition, which is -1
     * after a row touch.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        Log.d("OnDoubleTapListener", "onDoubleTap $selectedHeightPosition")
        hanlder?.let {
            it.onDoubleTap(e, selectedHeightPosition, selectedPosition)
        }
        return true
    }

    /**
     * Returning true on down lets the touch listeners consume the gesture, so the rest of its
     * events reach the detector.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    fun createGondolaHeightNumberView(value: Int, root: LinearLayout) {
        makeGondolaHeightNumberView(value, root, R.layout.gondola_height_number)
    }

    fun createGondolaHeightNumberViewZoom(value: Int, root: LinearLayout) {
        makeGondolaHeightNumberView(value, root, R.layout.gondola_height_number_zoom)
    }

    private fun makeGondolaHeightNumberView(value: Int, root: LinearLayout, layout: Int) {
        // With attachToRoot false, the root's layout params apply, but the view is added only by
        // the explicit addView.
        val textView = LayoutInflater.from(context).inflate(layout, root, false) as TextView
        textView.text = value.toString()
        root.addView(textView)
    }

    fun createGondolaModuleHeightView(id: Int, root: LinearLayout) {
        makeGondolaModuleHeightView(id, root, R.layout.gondola_module_height)
    }

    fun createGondolaModuleHeightViewZoom(id: Int, root: LinearLayout) {
        makeGondolaModuleHeightView(id, root, R.layout.gondola_module_height_zoom)
    }

    private fun makeGondolaModuleHeightView(id: Int, root: LinearLayout, layout: Int) {
        // The context must be an Activity, since it is cast to one to read the display width; any
        // other context throws ClassCastException.
        val metrics = DisplayMetrics()
        val indentPx = Convertter().pxFromDp(context, 60f)
        val view = LayoutInflater.from(context).inflate(layout, root, false)
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // For example, a 1080-pixel-wide display with indentPx of 180 gives a minimum width of
        // 900.
        val rowWidth = metrics.widthPixels - indentPx.toInt()

        root.minimumWidth = rowWidth
        // The tag holds the row id that the touch listener reads back as an Int into
        // selectedHeightPosition.
        view.tag = id

        root.addView(view)
        view.setOnTouchListener { _, event ->
            selectedHeightPosition = view.tag as Int
            // A touch on the row itself leaves no item selected from an earlier touch.
            selectedPosition = -1
            // The detector's result is returned, so the down event is consumed.
            gestureDetector.onTouchEvent(event)
        }
    }

    fun createGondolaItemView(root: LinearLayout?, url: String?) {
        makeGondolaItemView(root, url, R.layout.gondola_item)
    }


    fun createGondolaItemViewZoom(root: LinearLayout?, url: String?) {
        makeGondolaItemView(root, url, R.layout.gondola_item_zoom)
    }

    fun createGondolaItemPositionZoom(root: LinearLayout?, position: Int) {
        makeGondolaItemHeightPosition(root, R.layout.gondola_item_position_zoom, position)
    }

    private fun makeGondolaItemView(root: LinearLayout?, url: String?, layout: Int) {
        root?.let { rootReference ->
            val view = LayoutInflater.from(context).inflate(layout, rootReference, false)
            // A null url leaves the layout's own image, a blank url shows the concor drawable, and
            // any other url is loaded through ImageUtils; the layout's root view must be an
            // ImageView.
            url?.let {
                if (it.isNotBlank()) {
                    ImageUtils.loadImage(view as ImageView, it)
                } else if (it.isBlank()) {
                    (view as ImageView).setImageResource(R.drawable.concor)
                }
            }
            // The item index is taken at touch time, and the row's tag must already hold an Int.
            view.setOnTouchListener { v, event ->
                selectedPosition = rootReference.indexOfChild(v)
                selectedHeightPosition = rootReference.tag as Int
                gestureDetector.onTouchEvent(event)
            }
            rootReference.addView(view)
        }
    }

    /**
     * The label has no touch listener but still takes a child index, which shifts the indexes of
     * items added after it in the same row.
     */
    private fun makeGondolaItemHeightPosition(root: LinearLayout?, layout: Int, heightPosition: Int) {
        root?.let { rootReference ->
            (LayoutInflater.from(context).inflate(layout, rootReference, false) as TextView)
                    .let { textView ->
                        textView.text = heightPosition.toString()
                        rootReference.addView(textView)
                    }
        }
    }
}
