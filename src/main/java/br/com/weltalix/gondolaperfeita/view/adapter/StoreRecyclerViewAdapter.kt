/*
 * Lists Client stores and highlights the one whose key matches AppContex.client. A click on a row
 * tells the StoreHendler, stores that row's key in AppContex.client and then asks the adapter to
 * rebind the old and new selected rows. Those rows take their highlight from the shared key rather
 * than from the adapter's positions.
 */
package br.com.weltalix.gondolaperfeita.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.weltalix.gondolaperfeita.databinding.StoreListItemBinding
import br.com.weltalix.gondolaperfeita.interfaces.StoreHendler
import br.com.weltalix.gondolaperfeita.model.Client
import br.com.weltalix.gondolaperfeita.utils.AppContex

class StoreRecyclerViewAdapter(private val clickListner: StoreHendler) :
    androidx.recyclerview.widget.RecyclerView.Adapter<StoreRecyclerViewAdapter.StoreItemViewHolder>() {

    private var selectedPositionOld = 0
    private var selectedPosition = -1
    private var items = ArrayList<Client>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreItemViewHolder {
        val binding = StoreListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return StoreItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            setSelected = {
                setSelected(position)
            },
            clickListner = clickListner
        )
    }

    fun update(items: List<Client>) {
        this.items.clear()
        // selectedPosition ends at the last index whose key matches AppContex.client; if none
        // matches, it keeps its earlier value.
        items.forEachIndexed { index, store ->
            if(store.key == AppContex.client) selectedPosition = index
            this.items.add(store)
        }

        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun setSelected(position: Int) {
        // Example: with row 1 selected, a click on row 3 sets old to 1 and new to 3 and rebinds
        // both rows. A second click on row 3 does nothing, while a click on row 0 passes the test
        // every time.
        if (position == 0 || selectedPosition != position) {
            selectedPositionOld = selectedPosition
            selectedPosition = position
            notifyItemChanged(selectedPositionOld)
            notifyItemChanged(selectedPosition)
        }
    }

    class StoreItemViewHolder(private val binding: StoreListItemBinding) :
        ViewHolder(binding.root) {
        fun bind(item: Client, setSelected: () -> Unit, clickListner: StoreHendler) {
            itemView.setOnClickListener {
                clickListner.onItemClick(item)
                // The key is stored before setSelected so that the rows it rebinds compare against
                // the new client.
                AppContex.client = item.key
                setSelected()
            }
            binding.store = item
            binding.body.isSelected = item.key == AppContex.client
            binding.executePendingBindings()
        }
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
