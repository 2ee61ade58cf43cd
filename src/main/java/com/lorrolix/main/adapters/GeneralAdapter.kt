/*
 * Ready-made plain adapter that takes row setup and click handling as lambdas instead of needing a
 * subclass.
 */
package com.lorrolix.main.adapters

import android.view.View
import androidx.annotation.LayoutRes

class GeneralAdapter<ITEM>(items: List<ITEM>, @LayoutRes layoutResId: Int,
                       private val bindHolder : View.(item: ITEM, position : Int) -> Unit,
                       val itemClick : (ITEM) -> Unit = {}):
    AbstractRecyclerAdapter<ITEM>(items, layoutResId) {

    // Each position becomes its own view type, so RecyclerView reuses a holder only for that same
    // position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onItemClick(itemView: View, position: Int) {
        itemClick(itemList[position])
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bindHolder(holder.itemView, itemList[position], position)
    }

}
