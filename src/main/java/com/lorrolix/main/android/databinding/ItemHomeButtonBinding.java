/*
 * Wraps the item_home_button layout, whose root is itself a TextView, so bind needs no child
 * lookup: it rejects null and stores the same view as both buttonList and the root. inflate builds
 * the view unattached, adds it to the parent only when asked, and hands it to bind.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrolix.main.android.R;

/**
 * A view binding class for the layout <code>item_home_button.xml</code>
 */
public final class ItemHomeButtonBinding {

    public final TextView buttonList;

    private final TextView rootView;

    private ItemHomeButtonBinding(TextView rootView, TextView buttonList) {
        this.rootView = rootView;
        this.buttonList = buttonList;
    }

    public static ItemHomeButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // buttonList and rootView refer to the same object, and a root that is not a TextView
        // throws a ClassCastException here.
        TextView buttonList = (TextView) rootView;

        return new ItemHomeButtonBinding((TextView) rootView, buttonList);
    }

    public static ItemHomeButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemHomeButtonBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TextView getRootView() {
        return rootView;
    }
}
