/*
 * Provides a RecyclerView adapter base that inflates one data-binding layout for every row and
 * shows each element of itemList in it. onCreateViewHolder inflates the layout and attaches a
 * click listener. onBindViewHolder calls the overridable bind hook and then hands the item to
 * HolderBinding.bindData. Subclasses customise rows through bind and onItemClick, whose base
 * versions only log.
 */
package com.lorrolix.main.util.recyclerview

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractRecyclerBindingAdapter<ITEM>(
    var itemList: List<ITEM>,
    @LayoutRes private val layoutResId: Int
) :
    RecyclerView.Adapter<AbstractRecyclerBindingAdapter.HolderBinding>() {

    open fun bind(holder: HolderBinding, item: ITEM, position: Int) {
        Log.d("AbstractRecyclerBindingAdapter", "bind")
    }

    open fun onItemClick(itemView: View, position: Int) {
        Log.d("AbstractRecyclerBindingAdapter", "onItemClick")
    }

    override fun getItemCount() = itemList.size

    /**
     * bind runs before bindData, so the hook sees the binding before the item variable is set and
     * pending bindings are executed.
     */
    override fun onBindViewHolder(holder: HolderBinding, position: Int) {
        val item = itemList[position]
        bind(holder, item, position)
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderBinding {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, parent, false, null)
        val holder = HolderBinding(binding)
        // The listener is attached once per holder, so the position is read at click time rather
        // than captured, because a recycled holder shows different rows.
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
            // out, and such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(
                    holder.itemView,
                    position
                )
            }
        }
        return holder
    }

    class HolderBinding(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        // 8 is the default data binding variable id for the bound item
        fun bindData(data: Any?, variableId: Int = 8) {
            binding.setVariable(variableId, data)
            binding.executePendingBindings()
        }
    }
}
