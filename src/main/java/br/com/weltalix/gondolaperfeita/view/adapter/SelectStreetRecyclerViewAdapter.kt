/*
 * Lists street numbers, each with a completed flag, and hands a click on a row to the given
 * ItemClickListner. The numbers and flags live in two parallel lists that update replaces
 * together, and each row reads both lists at its position. A click sends a Bundle with the street
 * under "street" and the flag under "isCompleted".
 */
package br.com.weltalix.gondolaperfeita.view.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.weltalix.gondolaperfeita.R
import br.com.weltalix.gondolaperfeita.databinding.SelectStreetListItemBinding
import br.com.weltalix.gondolaperfeita.interfaces.ItemClickListner

class SelectStreetRecyclerViewAdapter(private val handler: ItemClickListner) :
    androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<Int>()
    /**
     * Parallel to items: the flag at index i belongs to the street at index i.
     */
    private var checkedList = ArrayList<Boolean>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SelectStreetItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectStreetItemViewHolder).bind(items[position],  checkedList[position], handler)
    }

    /**
     * Precondition: checkedItens must have at least as many entries as items, or binding a row
     * past its end throws IndexOutOfBoundsException.
     */
    fun update(items: List<Int>, checkedItens: List<Boolean>) {
        this.items.clear()
        this.items.addAll(items)
        this.checkedList.clear()
        this.checkedList.addAll(checkedItens)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SelectStreetItemViewHolder(
        private val parent: ViewGroup,
        private val binding: SelectStreetListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), R.layout.select_street_list_item, parent, false
        )
    ) : ViewHolder(binding.root) {
        fun bind(item: Int, isCompleted: Boolean, handler : ItemClickListner) {
            // The listener is set anew on each bind, so a recycled row sends the values of the
            // item it now shows.
            itemView.setOnClickListener {
               val args = Bundle().apply {
                   putInt("street", item)
                   putBoolean("isCompleted", isCompleted)
               }
                handler.onItemClick(args)
            }
            binding.street = item
            binding.isCompletad = isCompleted
            binding.executePendingBindings()
        }
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
