/*
 * Routes a view click to one of two static handlers according to type, passing along the item and
 * owner given at construction together with the clicked view.
 */
package com.lorrolix.main.base;

import android.view.View;

import common.ClickItem;

import com.lorrolix.main.util.recyclerview.AbstractRecyclerBindingAdapter;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which click handler the event is forwarded to.
    public final int type;
    public final Object item;
    public final Object owner;

    public DispatchingClickListener(int type, Object item, Object owner) {
        this.type = type;
        this.item = item;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to BaseFragment.openChatbotOnClick. Every other value, negatives included,
        // goes to dispatchItemClick. Either cast throws ClassCastException if item or owner holds
        // another type.
        switch (this.type) {
            case 0:
                BaseFragment.openChatbotOnClick((ClickItem) this.item, (BaseFragment) this.owner, view);
                return;
            default:
                AbstractRecyclerBindingAdapter.dispatchItemClick((AbstractRecyclerBindingAdapter.HolderBinding) this.item, (AbstractRecyclerBindingAdapter) this.owner, view);
                return;
        }
    }
}
