package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.CircularProgressView;

/**
 * Binding for item_profile_remaining_list: a remaining-balance card with its ring.
 */
public abstract class ItemProfileRemainingListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemRemainingRootLayout;

    @NonNull
    public final CircularProgressView progressBarRemaining;

    @NonNull
    public final TextView textViewItemRemaining;

    @NonNull
    public final TextView textViewItemRemainingMb;

    protected ItemProfileRemainingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout itemRemainingRootLayout,
            CircularProgressView progressBarRemaining,
            TextView textViewItemRemaining,
            TextView textViewItemRemainingMb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRemainingRootLayout = itemRemainingRootLayout;
        this.progressBarRemaining = progressBarRemaining;
        this.textViewItemRemaining = textViewItemRemaining;
        this.textViewItemRemainingMb = textViewItemRemainingMb;
    }

    @NonNull
    public static ItemProfileRemainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileRemainingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileRemainingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileRemainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileRemainingListBinding>inflateInternal(inflater, R.layout.item_profile_remaining_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProfileRemainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileRemainingListBinding>inflateInternal(inflater, R.layout.item_profile_remaining_list, null, false, component);
    }

    @Deprecated
    public static ItemProfileRemainingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProfileRemainingListBinding)bind(component, view, R.layout.item_profile_remaining_list);
    }
}
