/*
 * Binds the views of the item_home_banner layout: a ConstraintLayout root that holds a
 * CircleIndicator2, an inner ConstraintLayout and a RecyclerView. Each inflate overload inflates
 * the layout without attaching it, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up each child by id and stores it in a final field. A missing child makes bind
 * throw, so a returned instance holds non-null references for all three children.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;

import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator2;

/**
 * A view binding class for the layout <code>item_home_banner.xml</code>
 */
public final class ItemHomeBannerBinding {

    public final CircleIndicator2 indicatorHomeSpecialPriveleges;

    public final ConstraintLayout layoutHomeTopPrivileges;

    public final RecyclerView recyclerViewHomeSpecialPrivileges;

    private final ConstraintLayout rootView;

    private ItemHomeBannerBinding(
        ConstraintLayout rootView,
        CircleIndicator2 indicatorHomeSpecialPriveleges,
        ConstraintLayout layoutHomeTopPrivileges,
        RecyclerView recyclerViewHomeSpecialPrivileges) {
        this.rootView = rootView;
        this.indicatorHomeSpecialPriveleges = indicatorHomeSpecialPriveleges;
        this.layoutHomeTopPrivileges = layoutHomeTopPrivileges;
        this.recyclerViewHomeSpecialPrivileges = recyclerViewHomeSpecialPrivileges;
    }

    /**
     * Looks the three children up in a fixed order, and each lookup first writes its id into id.
     * When a lookup returns null, the break leaves the labeled block with id naming the missing
     * view, so the return is skipped.
     */
    public static ItemHomeBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.indicator_home_special_priveleges;
            CircleIndicator2 indicatorHomeSpecialPriveleges = (CircleIndicator2) ViewBindings.findChildViewById(rootView, id);
            if (indicatorHomeSpecialPriveleges == null) {
                break missingId;
            }

            id = R.id.layout_home_top_privileges;
            ConstraintLayout layoutHomeTopPrivileges = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeTopPrivileges == null) {
                break missingId;
            }

            id = R.id.recycler_view_home_special_privileges;
            RecyclerView recyclerViewHomeSpecialPrivileges = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHomeSpecialPrivileges == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a ConstraintLayout fails here with a
            // ClassCastException instead of the missing-view exception.
            return new ItemHomeBannerBinding((ConstraintLayout) rootView, indicatorHomeSpecialPriveleges,
                layoutHomeTopPrivileges, recyclerViewHomeSpecialPrivileges);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, a missing RecyclerView yields "Missing required view with ID: " followed by the
        // full name for recycler_view_home_special_privileges.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets parent supply layout params while
        // the view stays detached, and attaching happens separately below. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
