/*
 * Wires a RecyclerView to one of two generic adapters in a single call, passing the item layout, a
 * bind callback for each item and a click handler. setUp also installs a layout manager and an
 * optional decoration. setUpBindingAdapter leaves both of those alone, and when the list is null
 * or empty it returns null without touching the view.
 */
package com.lorrolix.main.extensions

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrolix.main.adapters.GeneralAdapter
import com.lorrolix.main.util.recyclerview.AbstractRecyclerBindingAdapter
import com.lorrolix.main.util.recyclerview.GeneralBindingAdapter

fun <ITEM> RecyclerView.setUp(
    items: List<ITEM>,
    layoutId: Int,
    bindHolder: View.(ITEM, Int) -> Unit,
    itemClick: (ITEM) -> Unit = { },
    manager: RecyclerView.LayoutManager = layoutManager ?: LinearLayoutManager(context),
    decoration: RecyclerView.ItemDecoration? = null,
): GeneralAdapter<ITEM> {
    val adapter = GeneralAdapter(items, layoutId, bindHolder) { item ->
        itemClick(item)
    }
    // The default manager reuses any layout manager already set and otherwise falls back to a
    // vertical LinearLayoutManager.
    layoutManager = manager
    // Decorations accumulate, so calling setUp again with a decoration adds it once more.
    if (decoration != null) addItemDecoration(decoration)
    this.adapter = adapter

    return adapter
}

fun <ITEM> RecyclerView.setUpBindingAdapter(
    list: List<ITEM>?,
    layoutId: Int,
    bindHolder: ((AbstractRecyclerBindingAdapter.HolderBinding, ITEM, Int) -> Unit)? = null,
    itemClick: ((ITEM) -> Unit)? = null,
): GeneralBindingAdapter<ITEM>? {
    if (list.isNullOrEmpty()) return null
    // A null bindHolder or itemClick turns into a no-op, and the position given to clicks is
    // dropped.
    val adapter = GeneralBindingAdapter(list, layoutId, { holder, item, position ->
        bindHolder?.let { bindHolder(holder, item, position) }
    }, {item, position ->
        itemClick?.let { itemClick(item) }
    })
    this.adapter = adapter
    return adapter
}
