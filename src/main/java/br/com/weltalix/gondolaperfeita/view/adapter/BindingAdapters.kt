/*
 * Binding adapters that data-binding layouts call when the named XML attributes are set, all
 * static in the companion object so the generated code can reach them. Some style views directly:
 * they color text, move the cursor, set focus, set card foregrounds, lock keyboards, stack
 * buttons, mask documents and shrink a FAB while scrolling. Others push lists into RecyclerView
 * adapters that the layout or screen must already have attached, since each one casts
 * `recyclerView.adapter` to a concrete adapter type.
 */
package br.com.weltalix.gondolaperfeita.view.adapter

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.weltalix.gondolaperfeita.App
import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.extensions.setAutoCompleteTextViewEntries
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.model.HelpFile
import br.com.weltalix.gondolaperfeita.model.ModuleHeight
import br.com.weltalix.gondolaperfeita.utils.FieldMask

import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textview.MaterialTextView

class BindingAdapters {
    companion object {

        @JvmStatic
        @BindingAdapter("app:spanText", "app:spanColor")
        fun TextView.formatText(span_text: String, span_color: Int) {
            // Only the first occurrence is colored. For example, text "Total: 10" with span_text
            // "10" gives start 7 and colors characters 7 to 9.
            val textStart = this.text.indexOf(span_text)
            val spannable = SpannableString(this.text)
            // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take the color, but text
            // added right after its end does not.
            spannable.setSpan(
                ForegroundColorSpan(span_color),
                textStart,
                textStart + span_text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.text = spannable
        }

        @JvmStatic
        @BindingAdapter("app:cursorToEnd")
        fun TextInputEditText.cursorToEnd(cursorToEnd: Boolean) {
            if (cursorToEnd) {
                // Null text counts as length 0, so the cursor goes to position 0.
                val length = this.text?.length ?: 0
                this.setSelection(length)
            }
        }

        @JvmStatic
        @BindingAdapter("app:requestFocus")
        fun TextInputEditText.bindRequestFocus(requestFocus: Boolean) {
            if (requestFocus) this.requestFocus() else this.clearFocus()
        }

         @JvmStatic
        @BindingAdapter("app:cardEnabled")
        fun CardView.bindCardEnabled(enabled: Boolean) {
            foreground = if (enabled) ContextCompat.getDrawable(
                context,
                R.drawable.enabled_forenground
            ) else ContextCompat.getDrawable(
                context,
                R.drawable.disabled_forenground
            )
        }

        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["entries", "isDarkLabel", "type"])
        fun MaterialAutoCompleteTextView.setEntriesBind(
            entries: Array<String>,
            darkLabel: Boolean,
            selectedValue: String
        ) {
            // With the soft keyboard off and no key listener, the field cannot be typed into and
            // works as a pick-only dropdown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                showSoftInputOnFocus = false
            }
            keyListener = null

            setAutoCompleteTextViewEntries(entries, darkLabel, selectedValue)
        }

        @JvmStatic
        @BindingAdapter("bind:textColor")
        fun MaterialButton.setColor(color: Int) {
            // Takes a color value that is already resolved, unlike the MaterialTextView overload
            // below, which takes a color resource id.
            setTextColor(color)
        }

        @JvmStatic
        @BindingAdapter("app:color")
        fun MaterialTextView.setColor(color: Int) {
            // `color` must be a color resource id, because getColor resolves it against the view's
            // context.
            setTextColor(ContextCompat.getColor(context, color))
        }

        @JvmStatic
        @BindingAdapter("keyboardEnabled")
        fun TextInputEditText.setEnableKeyboard(isEnabled: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                showSoftInputOnFocus = isEnabled
            }

            // Only removes the key listener; a later call with true turns the soft keyboard back
            // on but restores no listener.
            if (!isEnabled) keyListener = null
        }

        @JvmStatic
        @BindingAdapter("itensModuleHweight")
        fun bindItensModuleHeight(
            recyclerView: RecyclerView,
            items: List<ModuleHeight>?
        ) {
            items?.let {
                // reverseLayout is true, so item 0 is drawn at the bottom and later items stack
                // upward. The layout manager is replaced on every binding pass.
                val linearLayoutManager = LinearLayoutManager(App.context, RecyclerView.VERTICAL, true)
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.setHasFixedSize(true)

                // A missing adapter is a nullable cast, so the list is silently not shown.
                val adapter = recyclerView.adapter as ModuleHeightRecyclerViewAdapter?

                adapter?.let { nonNullAdapter ->
                    when {
                        // A single item or an empty adapter gets a full replace. A longer list
                        // appends only its last element, so it assumes one item was added since
                        // the last call. For example, adapter 3 and items 4 gives add(items[3]). A
                        // shorter list calls remove(). Equal sizes above one change nothing.
                        items.size == 1 -> nonNullAdapter.update(items)
                        nonNullAdapter.itemCount == 0 -> nonNullAdapter.update(items)
                        items.size > nonNullAdapter.itemCount -> nonNullAdapter.add(items.last())
                        items.size < nonNullAdapter.itemCount -> nonNullAdapter.remove()
                    }
                }
            }

        }

         @JvmStatic
        @BindingAdapter("itensStore")
        fun bindItensStore(
            recyclerView: RecyclerView,
            items: List<Client>?
        ) {
            items?.let {
                // Unlike the module-height binder, this cast requires the adapter to be attached
                // and of this type. Null items are skipped.
                val adapter = recyclerView.adapter as StoreRecyclerViewAdapter
                adapter.update(items)
            }

        }

            @JvmStatic
        @BindingAdapter(requireAll = true, value = ["app:streetQuantity","app:streetList"])
        fun bindItensStreet(recyclerView: RecyclerView,streetQuantity: Int?,streetList: List<String>?) {
            if(streetQuantity != null && streetList != null ){

                val linearLayoutManager = LinearLayoutManager(App.context, RecyclerView.VERTICAL, false)
                val items: MutableList<Int> = mutableListOf()
                val checkedList: MutableList<Boolean> = mutableListOf()
                // Builds rows 1..streetQuantity and marks each one checked when streetList holds
                // its two-digit zero-padded form. For example, quantity 3 and ["02"] give items
                // [1,2,3] and checked [false,true,false]. A quantity of 0 or less gives empty
                // lists.
                for (num in 1..streetQuantity) {
                    val index = String.format("%02d", num)
                    val exist = streetList.contains(index)
                    checkedList.add(exist)
                    items.add(num)
                }
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.setHasFixedSize(true)
                val adapter = recyclerView.adapter as SelectStreetRecyclerViewAdapter
                adapter.update(items, checkedList)
            }
        }

        @JvmStatic
        @BindingAdapter("app:aboveButtonHeight", "app:aboveButtonModule")
        fun aboveButton(view: View, nextHeightVisible: Boolean, nextModuleVisible: Boolean) {
            // The view must sit inside a RelativeLayout, or this cast throws.
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            // Priority is next height, then next module, then finish. For example, both flags
            // false anchor the view above R.id.finish.
            val isNextHeightVissible =
                when {
                    nextHeightVisible -> R.id.btnProxAltura
                    nextModuleVisible -> R.id.btnProxModulo
                    else -> R.id.finish
                }
            // Setting the ABOVE verb again overwrites the anchor from an earlier binding pass, so
            // only one anchor stays in effect.
            layoutParams.addRule(
                RelativeLayout.ABOVE,
                isNextHeightVissible
            )
            // Reassigning the params makes the view lay itself out again with the new rule.
            view.layoutParams = layoutParams

        }

        @JvmStatic
        @BindingAdapter("cpfCnpjMask")
        fun bindCpfCnpjMask(
            view: TextView,
            value: String
        ) {
            // The CPF check runs first. A value that passes neither check leaves the text
            // unchanged.
            when {
                FieldMask.cpfIsValid(value) -> view.text = FieldMask.addCpfMask(value)
                FieldMask.isCNPJ(value) -> view.text = FieldMask.addCnpjMask(value)
            }
        }

        @BindingAdapter("attachFab")
        @JvmStatic
        fun NestedScrollView.attachFab(fab: ExtendedFloatingActionButton) {
            // Scrolling down (scrollY rising) shrinks the FAB, and any upward or zero change
            // extends it. This replaces any scroll listener already set on the view.
            setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (scrollY > oldScrollY) {
                    fab.shrink()
                } else {
                    fab.extend()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:itensHelp")
        fun bindItensHelp(
            recyclerView: RecyclerView,
            items: List<HelpFile>?
        ) {
            val adapter = recyclerView.adapter as HelpAdapter
            // Null is passed through, and the adapter treats it as an empty list.
            adapter.update(items)
        }

        @JvmStatic
        @BindingAdapter("app:error")
        fun TextInputLayout.bindError(message: String) {
            // A blank message turns off the error slot, so no empty error space is left under the
            // field.
            isErrorEnabled = !message.isBlank()
            setError(message)
        }
    }
}
