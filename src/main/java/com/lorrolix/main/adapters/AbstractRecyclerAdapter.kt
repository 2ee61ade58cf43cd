/*
 * Same row-handling scheme as the data-binding base adapter, but with a plain ViewHolder, so the
 * bind hook works on the raw row view. Each row inflates layoutResId without attaching it to
 * parent, and the listener set in onCreateViewHolder forwards the current adapter position to
 * onItemClick.
 */
package com.lorrolix.main.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**Abstract Adapter that holds itemlist
 * overriding getItemCount and onBindViewHolder
 * function OnClick return position of clicked item
 *
 */
abstract class AbstractRecyclerAdapter<ITEM>(
        itemList: List<ITEM>,
        @LayoutRes private val layoutResId: Int)
    : RecyclerView.Adapter<AbstractRecyclerAdapter.Holder>() {

    /**
     * Read on every getItemCount and onBindViewHolder call, so a reassigned list is seen the next
     * time RecyclerView queries the adapter.
     */
    var itemList : List<ITEM> = itemList

    open fun bind(view: View, item: ITEM, position: Int) {
        Log.d("Adapter", "bind")
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun getItemCount(): Int {
        return itemList.size
    }

    open fun onItemClick(itemView: View, position: Int) {
        Log.d("AbstractRecyclerBindingAdapter", "onItemClick")
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item: ITEM = itemList[position]
        bind(holder.itemView, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = Holder(itemView)

        holder.itemView.setOnClickListener { v ->
            val position: Int = holder.bindingAdapterPosition
            // Skips clicks that arrive while the holder has no adapter position, such as during
            // removal.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(itemView, position)
            }
        }


        return holder
    }

}
