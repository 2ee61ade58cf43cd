/*
 * Lambda-driven counterpart of GeneralAdapter for data-binding rows, where bindHolder runs with
 * the row's binding as its receiver.
 */
package com.lorrolix.main.adapters

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**Adapter class that holds binding component of item
 *
 */
class GeneralBindingAdapter<ITEM, BINDING : ViewDataBinding>(
    items: List<ITEM>, @LayoutRes layoutResId: Int,
    private val bindHolder: BINDING.(item: ITEM, position: Int) -> Unit,
    val itemClick : (ITEM) -> Unit = {}) :
    AbstractBindingRecyclerAdapter<ITEM, BINDING>(items, layoutResId) {

    // Unique type per position, so holders are not shared between positions.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onItemClick(itemView: View, position: Int) {
        itemClick(itemList[position])
    }

    override fun onBindViewHolder(holder: Holder<BINDING>, position: Int) {
            // Rows whose binding is null are left unbound, and the inherited bind hook is not
            // called.
            holder.binding?.let { bindHolder(it, itemList[position], position) }
    }

}
