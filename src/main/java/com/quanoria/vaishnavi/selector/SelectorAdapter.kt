/*
 * Shows the item list as main_container rows, with the title and description bound in each.
 * Assigning items replaces the whole list and redraws every row. A tap calls onClick with the item
 * and the position it had when its row was bound.
 */
package com.quanoria.vaishnavi.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layouts.MainContainerBinding
import com.quanoria.vaishnavi.data.Item

/**
 * Lists the items, a main_container row each; a tap hands the item and its position on.
 */
class SelectorAdapter(private val onClick: (Pair<Item, Int>?) -> Boolean) :
    RecyclerView.Adapter<SelectorAdapter.ItemHolder>() {

    var items: List<Item> = emptyList()
        set(value) {
            field = value
            // No difference is computed, so every row is rebound. Assigning an empty list clears
            // the screen.
            notifyDataSetChanged()
        }

    class ItemHolder(val binding: MainContainerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(MainContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.binding.titleView.text = item.title
        holder.binding.descriptionView.text = item.description
        // The position is captured at bind time. The listener is replaced whenever the holder is
        // rebound to another row.
        holder.binding.root.setOnClickListener { onClick(Pair(item, position)) }
    }
}
