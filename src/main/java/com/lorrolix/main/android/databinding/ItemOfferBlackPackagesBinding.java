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

/**
 * Binding for item_offer_black_packages: one package card.
 */
public abstract class ItemOfferBlackPackagesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItemOfferBlackPackages;

    @NonNull
    public final ImageView imageViewItemOfferBlackPackages;

    @NonNull
    public final TextView textViewItemOfferBlackPackages;

    protected ItemOfferBlackPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clItemOfferBlackPackages,
            ImageView imageViewItemOfferBlackPackages,
            TextView textViewItemOfferBlackPackages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemOfferBlackPackages = clItemOfferBlackPackages;
        this.imageViewItemOfferBlackPackages = imageViewItemOfferBlackPackages;
        this.textViewItemOfferBlackPackages = textViewItemOfferBlackPackages;
    }

    @NonNull
    public static ItemOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfferBlackPackagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfferBlackPackagesBinding>inflateInternal(inflater, R.layout.item_offer_black_packages, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOfferBlackPackagesBinding>inflateInternal(inflater, R.layout.item_offer_black_packages, null, false, component);
    }

    @Deprecated
    public static ItemOfferBlackPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOfferBlackPackagesBinding)bind(component, view, R.layout.item_offer_black_packages);
    }
}
