// Stand-in for the RecyclerView adapter base of the AndroidSwipeLayout library (com.daimajia.swipe), which
// no reachable registry serves. Only the members this app calls; written from the callers.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

/** An adapter whose rows hold a SwipeLayout (id from getSwipeLayoutResourceId), managed by mItemManger. */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(getSwipeLayoutResourceId(0));

    public abstract int getSwipeLayoutResourceId(int position);
}
