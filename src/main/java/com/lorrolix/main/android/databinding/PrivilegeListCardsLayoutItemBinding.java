/*
 * Declares the typed view holder for privilege_list_cards_layout_item: a MaterialCardView root,
 * one image view and two text views, held in public final fields. The static factories either
 * inflate that layout or bind an already inflated view. The short forms add DataBindingUtil's
 * default component and forward to the component-taking forms. Those call ViewDataBinding with
 * this layout's resource ID, and the concrete PrivilegeListCardsLayoutItemBindingImpl fills the
 * fields through the constructor.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorrolix.main.android.R;

public abstract class PrivilegeListCardsLayoutItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardListRootItem;
    @NonNull
    public final ImageView imageViewPrivilegeListCard;
    @NonNull
    public final TextView textViewPrivilegeListCard;
    @NonNull
    public final TextView textViewUserBlackCardList;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes observed-field tracking; the Impl
     * passes 0. Each view field is assigned once here and never changes.
     */
    public PrivilegeListCardsLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardListRootItem, ImageView imageViewPrivilegeListCard,
            TextView textViewPrivilegeListCard, TextView textViewUserBlackCardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardListRootItem = cardListRootItem;
        this.imageViewPrivilegeListCard = imageViewPrivilegeListCard;
        this.textViewPrivilegeListCard = textViewPrivilegeListCard;
        this.textViewUserBlackCardList = textViewUserBlackCardList;
    }

    @NonNull
    public static PrivilegeListCardsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeListCardsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeListCardsLayoutItemBinding bind(@NonNull View view) {
        // For a view already built from this layout, for example a recycled list row, the view is
        // wrapped instead of inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivilegeListCardsLayoutItemBinding
            inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object component) {
        // inflateInternal inflates R.layout.privilege_list_cards_layout_item with the given
        // component and returns the binding typed as this class.
        return ViewDataBinding.<PrivilegeListCardsLayoutItemBinding>inflateInternal(inflater, R.layout.privilege_list_cards_layout_item, root, attachToRoot, component);
    }

    @Deprecated
    public static PrivilegeListCardsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PrivilegeListCardsLayoutItemBinding>inflateInternal(inflater, R.layout.privilege_list_cards_layout_item, null, false, component);
    }

    @Deprecated
    public static PrivilegeListCardsLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's
        // binding.
        return (PrivilegeListCardsLayoutItemBinding)bind(component, view, R.layout.privilege_list_cards_layout_item);
    }
}
