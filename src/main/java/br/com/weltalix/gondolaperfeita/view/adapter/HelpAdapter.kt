/*
 * Shows a list of HelpFile items in a RecyclerView, one data-bound help_item_list row per item.
 * The list is swapped in whole through update(), which the app:itensHelp binding adapter calls. A
 * null list counts as empty.
 */
package br.com.weltalix.gondolaperfeita.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.HelpItemListBinding
import br.com.weltalix.gondolaperfeita.model.HelpFile

class HelpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Null after update(null). getItemCount then returns 0, so onBindViewHolder is never asked for
     * a position in a null list.
     */
    private var items: List<HelpFile>? = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HelpViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HelpViewHolder).bind(items?.get(position))
    }

    fun update(items: List<HelpFile>?) {
        this.items = items
        // Redraws every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items?.size ?: 0

    class HelpViewHolder(
        private val parent: ViewGroup,
        private val binding: HelpItemListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.help_item_list, parent, false
        )
    ) : ViewHolder(binding.root) {
        fun bind(item: HelpFile?) {
            binding.item = item
            // Applies the binding at once, so a recycled row never shows the previous item's data
            // for a frame.
            binding.executePendingBindings()
        }
    }
}
