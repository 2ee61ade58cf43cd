/*
 * Base RecyclerView adapter that inflates a single layout for every row and attaches a data
 * binding to it. onCreateViewHolder inflates the row and wires its click listener, and
 * onBindViewHolder looks up itemList[position] and passes the row view to the overridable bind
 * hook.
 */
package com.lorrolix.main.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractBindingRecyclerAdapter<ITEM, BINDING : ViewDataBinding>(
        itemList: List<ITEM>,
        @LayoutRes private val layoutResId: Int)
    : RecyclerView.Adapter<AbstractBindingRecyclerAdapter.Holder<BINDING>>() {

    var itemList : List<ITEM> = itemList

    open fun bind(view: View, item: ITEM, position: Int) {
        Log.d("Adapter", "bind")
    }

    class Holder<BINDING : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated layout has no data binding, so anything reading it must check for
         * null first.
         */
        val binding: BINDING? = DataBindingUtil.bind<BINDING>(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    open fun onItemClick(itemView: View, position: Int) {
        Log.d("AbstractRecyclerBindingAdapter", "onItemClick")
    }

    override fun onBindViewHolder(holder: Holder<BINDING>, position: Int) {
        val item: ITEM = itemList[position]
        bind(holder.itemView, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<BINDING> {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = Holder<BINDING>(itemView)

        holder.itemView.setOnClickListener { v ->
            val position: Int = holder.bindingAdapterPosition
            // The position is read at click time rather than captured at creation, because a
            // recycled holder later shows other items; clicks that arrive at NO_POSITION are
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(itemView, position)
            }
        }

        return holder
    }

}
