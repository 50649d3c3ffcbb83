/*
 * Lets data binding treat a MaterialAutoCompleteTextView as a drop-down picker. The entries
 * adapter builds an ArrayAdapter from a string array and shows any bound value. The value setter
 * writes the text without filtering and stores it in the view's tag. Item clicks fire the inverse
 * listener, which reads back the position of the current text. Item selection reaches
 * ItemSelectedListener only for items that differ from the tagged value.
 */
package br.com.weltalix.gondolaperfeita.extensions

import android.os.Build
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CursorAdapter
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import br.com.weltalix.gondolaperfeita.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView

@BindingAdapter(
    value = ["android:entries", "dark_text", "android:autoCompleteTextViewValue"],
    requireAll = false
)
fun MaterialAutoCompleteTextView.setAutoCompleteTextViewEntries(
    entries: Array<out String?>?,
    darkLabel: Boolean,
    selectedValue: String?
) {
    // Nothing happens for a null array, so a bound value passed with null entries is not shown.
    entries?.let {
        val adapter = ArrayAdapter(
            context,
            if (darkLabel) R.layout.spinner_item_small_black else R.layout.spinner_item_small,
            entries
        )
        // The open list always uses the black item layout, whatever darkLabel is.
        adapter.setDropDownViewResource(R.layout.spinner_item_small_black)
        setAdapter(adapter)
        // The value is set after the new adapter is attached, so the older-SDK path in selectValue
        // detaches and reattaches this adapter.
        selectedValue?.let { selectValue(it) }
    }
}

@BindingAdapter(value = ["android:itemSelectedListener"])
fun MaterialAutoCompleteTextView.setAutoCompleteTextViewItemSelectedListener(listener: ItemSelectedListener?) {
    if (listener == null) {
        onItemSelectedListener = null
    } else {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // The tag holds the last value pushed from binding, so selecting that same item
                // again does not echo back to the listener.
                if (tag != parent.getItemAtPosition(position))
                    listener.onItemSelected(parent.getItemAtPosition(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }
}

@InverseBindingAdapter(attribute = "android:autoCompleteTextViewValue", event = "android:autoCompleteTextViewValueAttrChanged")
fun MaterialAutoCompleteTextView.getAutoCompleteTextViewValue(): Int? {
    val adapterCopy = adapter as ArrayAdapter<String>
    // getPosition gives -1 when the text matches no entry.
    return adapterCopy.getPosition(text.toString())
}

@BindingAdapter(value = ["android:autoCompleteTextViewValueAttrChanged"])
fun MaterialAutoCompleteTextView.setAutoCompleteTextViewInverseBindingListener(listener: InverseBindingListener?) {
    if (listener == null) {
        onItemClickListener = null
    } else {
        // Any item click asks binding to read the value again through
        // getAutoCompleteTextViewValue.
        onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            listener.onChange()
        }
    }
}

@BindingAdapter(value = ["android:autoCompleteTextViewValue"])
fun MaterialAutoCompleteTextView.setAutoCompleteTextViewValue(value: String?) {
    if (adapter != null && value != null ) {
        selectValue(value)
        // The tag is what the item-selected listener compares against.
        tag = value
    }
}

fun MaterialAutoCompleteTextView.selectValue(value: String) {
    if (Build.VERSION.SDK_INT >= 17) {
        // Passing false as the filter flag sets the text without filtering, so the suggestion list
        // is not triggered.
        setText(value, false)
    } else {
        // Detach the adapter while setting the text so no filtering is triggered
        val adapter = adapter
        setAdapter(null)
        setText(value)
        if (adapter is ArrayAdapter<*>) {
            setAdapter(adapter as ArrayAdapter<String>?)
        } else {
            setAdapter(adapter as CursorAdapter)
        }
    }
}
