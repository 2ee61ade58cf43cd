/*
 * Holds typed references to the three child views of the pausable_progress layout, which sits
 * under a FrameLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and builds the holder only when all three are found.
 * Callers then use the public fields for the children and getRoot or getRootView for the
 * container.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrolix.main.android.R;

import androidx.viewbinding.ViewBindings;

public final class PausableProgressBinding {
    /**
     * Typed as FrameLayout because bind casts the root to it, so a layout with any other root type
     * fails there with ClassCastException.
     */
    private final FrameLayout rootView;

    public final View backProgress;

    public final View frontProgress;

    public final View maxProgress;

    private PausableProgressBinding(
            @androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull View backProgress,
            @androidx.annotation.NonNull View frontProgress, @androidx.annotation.NonNull View maxProgress) {
        this.rootView = rootView;
        this.backProgress = backProgress;
        this.frontProgress = frontProgress;
        this.maxProgress = maxProgress;
    }

    @androidx.annotation.NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    @androidx.annotation.NonNull
    public static PausableProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PausableProgressBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by addView below. A
        // true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.pausable_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PausableProgressBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the last ID tried, so after a break it names the view that could not be found.
        int id;
        // Each lookup leaves the labeled block on null, so reaching the return means all three
        // children exist. The checks run in the order back, front, max, and only the first missing
        // one is reported. For example, if front_progress is absent, id still holds
        // R.id.front_progress when the block exits.
        missingId: {
            id = R.id.back_progress;
            View backProgress = ViewBindings.findChildViewById(rootView, id);
            if (backProgress == null) {
                break missingId;
            }
            id = R.id.front_progress;
            View frontProgress = ViewBindings.findChildViewById(rootView, id);
            if (frontProgress == null) {
                break missingId;
            }
            id = R.id.max_progress;
            View maxProgress = ViewBindings.findChildViewById(rootView, id);
            if (maxProgress == null) {
                break missingId;
            }

            return new PausableProgressBinding((FrameLayout) rootView, backProgress, frontProgress, maxProgress);
        }
        // getResourceName turns the int ID into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child ends in an exception; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
