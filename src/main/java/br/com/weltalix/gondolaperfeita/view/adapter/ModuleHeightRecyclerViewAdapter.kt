/*
 * Shows an editable list of ModuleHeight rows, each bound to its item and to the shared
 * ConfigViewModel. Callers replace the whole list with update, or grow and shrink it one row at a
 * time at the end with add and remove, and each change is reported to RecyclerView with the
 * matching notify call. When a row's field gains focus, it opens its dropdown and copies that
 * row's height into the view model's selectedHeight.
 */
package br.com.weltalix.gondolaperfeita.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.TipoAlturaListItemBinding
import br.com.weltalix.gondolaperfeita.model.ModuleHeight
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel

class ModuleHeightRecyclerViewAdapter(private val viewModel: ConfigViewModel) :
    androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<ModuleHeight>()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ModuleHeightItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates
        // ModuleHeightItemViewHolder.
        val ruptura = items[position]
        (holder as ModuleHeightItemViewHolder).bind(ruptura, viewModel)
    }

    fun update(items: List<ModuleHeight>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun add(item: ModuleHeight) {
        this.items.add(item)
        notifyItemInserted(items.lastIndex)
    }

    fun clear() {
        this.items.clear()
    }

    /**
     * Precondition: the list must not be empty, since lastIndex is then -1 and removeAt would
     * throw.
     */
    fun remove() {
        val lastIndex = this.items.lastIndex
        this.items.removeAt(lastIndex)
        notifyItemRemoved(lastIndex)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The binding default inflates the row layout with attachToRoot false, because RecyclerView
     * attaches the view itself.
     */
    class ModuleHeightItemViewHolder(
        private val parent: ViewGroup,
        private val binding: TipoAlturaListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), R.layout.tipo_altura_list_item, parent, false
        )
    ) : ViewHolder(binding.root) {
        fun bind(item: ModuleHeight, viewModel: ConfigViewModel) {
                val categoryTextView = binding.tipoAltura
                categoryTextView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        categoryTextView.showDropDown()
                        viewModel.selectedHeight.value = item.height
                    }
                }
            binding.viewModel = viewModel
            binding.moduleHeight  = item
            binding.executePendingBindings()

        }
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
