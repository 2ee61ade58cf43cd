package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;

/**
 * Binding for item_profile_remaining_no_data_list: the card shown when no balance came.
 */
public abstract class ItemProfileRemainingNoDataListBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonRemainingProfileNoBalance;

    @NonNull
    public final ConstraintLayout itemRemainingNoDataRootLayout;

    @NonNull
    public final TextView textViewRemainingNoDataSubtitle;

    @NonNull
    public final TextView textViewRemainingNoDataTitle;

    protected ItemProfileRemainingNoDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonRemainingProfileNoBalance,
            ConstraintLayout itemRemainingNoDataRootLayout,
            TextView textViewRemainingNoDataSubtitle,
            TextView textViewRemainingNoDataTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRemainingProfileNoBalance = buttonRemainingProfileNoBalance;
        this.itemRemainingNoDataRootLayout = itemRemainingNoDataRootLayout;
        this.textViewRemainingNoDataSubtitle = textViewRemainingNoDataSubtitle;
        this.textViewRemainingNoDataTitle = textViewRemainingNoDataTitle;
    }

    @NonNull
    public static ItemProfileRemainingNoDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileRemainingNoDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileRemainingNoDataListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileRemainingNoDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileRemainingNoDataListBinding>inflateInternal(inflater, R.layout.item_profile_remaining_no_data_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProfileRemainingNoDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileRemainingNoDataListBinding>inflateInternal(inflater, R.layout.item_profile_remaining_no_data_list, null, false, component);
    }

    @Deprecated
    public static ItemProfileRemainingNoDataListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProfileRemainingNoDataListBinding)bind(component, view, R.layout.item_profile_remaining_no_data_list);
    }
}
