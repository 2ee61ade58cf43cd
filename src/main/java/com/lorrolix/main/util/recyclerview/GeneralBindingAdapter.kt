/*
 * Adapts AbstractRecyclerBindingAdapter to lambdas. bind runs the base logging hook and then
 * bindHolder. A click looks up the tapped item in itemList and passes it, with its position, to
 * itemClick, which does nothing by default.
 */
package com.lorrolix.main.util.recyclerview

import android.view.View
import androidx.annotation.LayoutRes

class GeneralBindingAdapter<ITEM>(
    items: List<ITEM>,
    @LayoutRes layoutResId: Int,
    private val bindHolder: (holder: AbstractRecyclerBindingAdapter.HolderBinding, item: ITEM, position: Int) -> Unit,
    private val itemClick: (item: ITEM, position: Int) -> Unit = { _: ITEM, _: Int -> }
) : AbstractRecyclerBindingAdapter<ITEM>(items, layoutResId) {

    override fun bind(holder: HolderBinding, item: ITEM, position: Int) {
        super.bind(holder, item, position)
        bindHolder(holder, item, position)
    }

    override fun onItemClick(itemView: View, position: Int) {
        itemClick(itemList[position], position)
    }
}
