/*
 * Declares the typed view holder for privilege_list_item_layout: a ConstraintLayout root, two
 * image views and two text views, held in public final fields. The factories inflate the layout or
 * wrap an existing view. The non-deprecated overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding with this layout's resource ID. The
 * constructor takes the views in alphabetical field order, and PrivilegeListItemLayoutBindingImpl
 * maps its array slots onto that order.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public abstract class PrivilegeListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewFav;
    @NonNull
    public final ImageView imageViewPrivilegeStandartList;
    @NonNull
    public final ConstraintLayout standartListRootItem;
    @NonNull
    public final TextView textViewPrivilegeStandartList;
    @NonNull
    public final TextView textViewUserBlackStandartList;

    /**
     * _localFieldCount goes to ViewDataBinding for observed-field tracking, and the Impl passes 0.
     * Each of the five view fields is assigned once.
     */
    public PrivilegeListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewFav, ImageView imageViewPrivilegeStandartList,
            ConstraintLayout standartListRootItem, TextView textViewPrivilegeStandartList,
            TextView textViewUserBlackStandartList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFav = imageViewFav;
        this.imageViewPrivilegeStandartList = imageViewPrivilegeStandartList;
        this.standartListRootItem = standartListRootItem;
        this.textViewPrivilegeStandartList = textViewPrivilegeStandartList;
        this.textViewUserBlackStandartList = textViewUserBlackStandartList;
    }

    @NonNull
    public static PrivilegeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only shapes
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeListItemLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example a reused list row, the view is
        // wrapped instead of inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivilegeListItemLayoutBinding
            inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object component) {
        // inflateInternal inflates R.layout.privilege_list_item_layout with the given component
        // and returns the binding typed as this class.
        return ViewDataBinding.<PrivilegeListItemLayoutBinding>inflateInternal(inflater, R.layout.privilege_list_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static PrivilegeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<PrivilegeListItemLayoutBinding>inflateInternal(inflater, R.layout.privilege_list_item_layout, null, false, component);
    }

    @Deprecated
    public static PrivilegeListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's
        // binding.
        return (PrivilegeListItemLayoutBinding)bind(component, view, R.layout.privilege_list_item_layout);
    }
}
