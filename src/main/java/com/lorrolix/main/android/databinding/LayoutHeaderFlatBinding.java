package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;

/**
 * Binding for layout_header_flat: a flat header with a back icon.
 */
public abstract class LayoutHeaderFlatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBack;

    protected LayoutHeaderFlatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
    }

    @NonNull
    public static LayoutHeaderFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHeaderFlatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHeaderFlatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderFlatBinding>inflateInternal(inflater, R.layout.layout_header_flat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderFlatBinding>inflateInternal(inflater, R.layout.layout_header_flat, null, false, component);
    }

    @Deprecated
    public static LayoutHeaderFlatBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHeaderFlatBinding)bind(component, view, R.layout.layout_header_flat);
    }
}
