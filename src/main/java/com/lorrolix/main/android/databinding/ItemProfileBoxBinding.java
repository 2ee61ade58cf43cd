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
import com.lorrolix.main.android.R;

/**
 * Binding for item_profile_box: icon, title and description of a profile card.
 */
public abstract class ItemProfileBoxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewProfileBoxIcon;

    @NonNull
    public final TextView textViewItemProfileBoxDescription;

    @NonNull
    public final TextView textViewItemProfileBoxTitle;

    protected ItemProfileBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewProfileBoxIcon,
            TextView textViewItemProfileBoxDescription,
            TextView textViewItemProfileBoxTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewProfileBoxIcon = imageViewProfileBoxIcon;
        this.textViewItemProfileBoxDescription = textViewItemProfileBoxDescription;
        this.textViewItemProfileBoxTitle = textViewItemProfileBoxTitle;
    }

    @NonNull
    public static ItemProfileBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileBoxBinding>inflateInternal(inflater, R.layout.item_profile_box, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProfileBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileBoxBinding>inflateInternal(inflater, R.layout.item_profile_box, null, false, component);
    }

    @Deprecated
    public static ItemProfileBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProfileBoxBinding)bind(component, view, R.layout.item_profile_box);
    }
}
