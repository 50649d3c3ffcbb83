/*
 * Data binding adapters that let a layout bind a value both ways on a
 * MaterialAutoCompleteTextView. Values go into the view through the "selectValue" attribute.
 * Changes flow back when the listener set for "selectedValueAttrChanged" fires, and data binding
 * then reads the view with getSelectedValue.
 */
package br.com.weltalix.gondolaperfeita.view.adapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import br.com.weltalix.gondolaperfeita.extensions.getAutoCompleteTextViewValue
import br.com.weltalix.gondolaperfeita.extensions.setAutoCompleteTextViewInverseBindingListener
import br.com.weltalix.gondolaperfeita.extensions.setAutoCompleteTextViewValue

import com.google.android.material.textfield.MaterialAutoCompleteTextView

import kotlin.jvm.JvmStatic

class InverseAutoCompleteTextViewBindings {

    companion object InverseSpinnerBindings {
        /**
         * Gives data binding a setter for the two-way "selectedValue" attribute. It does nothing,
         * so pushing a value into the view is left to "selectValue".
         */
        @BindingAdapter("selectedValue")
        @JvmStatic
        fun MaterialAutoCompleteTextView.setSelectedValue(selectedValue: Int?) {
            // Intentionally left empty
        }

        @BindingAdapter("selectValue")
        @JvmStatic
        fun MaterialAutoCompleteTextView.selectValue(value: String?) {
            setAutoCompleteTextViewValue(value)
        }

        @BindingAdapter("selectedValueAttrChanged")
        @JvmStatic
        fun MaterialAutoCompleteTextView.setInverseBindingListener(
            inverseBindingListener: InverseBindingListener?
        ) {
            setAutoCompleteTextViewInverseBindingListener(inverseBindingListener)
        }

        @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
        @JvmStatic
        fun MaterialAutoCompleteTextView.getSelectedValue(): Any? {
            return getAutoCompleteTextViewValue()
        }
    }
}
