/*
 * Wraps the item_home_categories layout, whose root is a RecyclerView, so the binding holds that
 * one view twice: as recyclerViewHomeCategories and as the root. inflate creates the view without
 * attaching it, adds it to the parent only when asked, and passes it to bind.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;

/**
 * A view binding class for the layout <code>item_home_categories.xml</code>
 */
public final class ItemHomeCategoriesBinding {

    public final RecyclerView recyclerViewHomeCategories;

    private final RecyclerView rootView;

    private ItemHomeCategoriesBinding(RecyclerView rootView,
        RecyclerView recyclerViewHomeCategories) {
        this.rootView = rootView;
        this.recyclerViewHomeCategories = recyclerViewHomeCategories;
    }

    public static ItemHomeCategoriesBinding bind(View rootView) {
        // Null is rejected before the cast, with a NullPointerException whose message is
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerViewHomeCategories = (RecyclerView) rootView;

        return new ItemHomeCategoriesBinding((RecyclerView) rootView, recyclerViewHomeCategories);
    }

    public static ItemHomeCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static ItemHomeCategoriesBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RecyclerView getRootView() {
        return rootView;
    }
}
