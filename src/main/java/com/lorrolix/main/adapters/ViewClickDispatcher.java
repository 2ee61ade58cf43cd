/*
 * Routes view clicks to one of two static handlers, picked by index, passing three values captured
 * at construction plus the clicked view.
 */
package com.lorrolix.main.adapters;

import android.view.View;

import com.lorrolix.main.mock.models.privilege.HomePageSectionDTO;
import com.lorrolix.main.ui.home.HomeRecyclerViewAdapter;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * 0 selects the adapter item-click handler, and any other value selects the home story click
     * handler.
     */
    public final int index;
    /**
     * These values are stored untyped and cast in onClick, so their types must match the order
     * each handler expects.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;

    public ViewClickDispatcher(int i, Object obj, Object obj2, Object obj3) {
        this.index = i;
        this.value1 = obj;
        this.value2 = obj2;
        this.value3 = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AbstractBindingRecyclerAdapter.handleItemClick((AbstractBindingRecyclerAdapter.Holder) this.value1, (AbstractBindingRecyclerAdapter) this.value2, (View) this.value3, view);
                return;
            default:
                HomeRecyclerViewAdapter.ViewHolderStory.handleStoryClick((HomeRecyclerViewAdapter) this.value1, (HomeRecyclerViewAdapter.ViewHolderStory) this.value2, (HomePageSectionDTO) this.value3, view);
                return;
        }
    }
}
