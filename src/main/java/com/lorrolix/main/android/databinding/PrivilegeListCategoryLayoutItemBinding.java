/*
 * Declares the typed view holder for privilege_list_category_layout_item: a ConstraintLayout root,
 * a top image and a text view, held in public final fields. The factories inflate the layout or
 * wrap an existing view. The short overloads add DataBindingUtil's default component and forward
 * to the deprecated component-taking ones, which call ViewDataBinding with this layout's resource
 * ID. PrivilegeListCategoryLayoutItemBindingImpl supplies the views through the constructor.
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

public abstract class PrivilegeListCategoryLayoutItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout categoryItemRoot;
    @NonNull
    public final ImageView imageViewPrivilegeListCategoryItemTop;
    @NonNull
    public final TextView textViewPrivilegeListCategoryItem;

    /**
     * _localFieldCount goes to ViewDataBinding for observed-field tracking, and the Impl passes 0.
     * Each view field is set once here and is final afterwards.
     */
    public PrivilegeListCategoryLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout categoryItemRoot, ImageView imageViewPrivilegeListCategoryItemTop,
            TextView textViewPrivilegeListCategoryItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItemRoot = categoryItemRoot;
        this.imageViewPrivilegeListCategoryItemTop = imageViewPrivilegeListCategoryItemTop;
        this.textViewPrivilegeListCategoryItem = textViewPrivilegeListCategoryItem;
    }

    @NonNull
    public static PrivilegeListCategoryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the result is added to root; otherwise root, if non-null, only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeListCategoryLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeListCategoryLayoutItemBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivilegeListCategoryLayoutItemBinding
            inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object component) {
        // inflateInternal inflates R.layout.privilege_list_category_layout_item and returns the
        // binding typed as this class.
        return ViewDataBinding.<PrivilegeListCategoryLayoutItemBinding>inflateInternal(inflater, R.layout.privilege_list_category_layout_item, root, attachToRoot, component);
    }

    @Deprecated
    public static PrivilegeListCategoryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<PrivilegeListCategoryLayoutItemBinding>inflateInternal(inflater, R.layout.privilege_list_category_layout_item, null, false, component);
    }

    @Deprecated
    public static PrivilegeListCategoryLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding result from the base helper to this layout's
        // binding type.
        return (PrivilegeListCategoryLayoutItemBinding)bind(component, view, R.layout.privilege_list_category_layout_item);
    }
}
