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
 * Binding for layout_item_onboarding: one tutorial page.
 */
public abstract class LayoutItemOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewItemOnboarding;

    @NonNull
    public final TextView textViewItemOnboardingDescription;

    @NonNull
    public final TextView textViewItemOnboardingTitle;

    protected LayoutItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewItemOnboarding,
            TextView textViewItemOnboardingDescription,
            TextView textViewItemOnboardingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewItemOnboarding = imageViewItemOnboarding;
        this.textViewItemOnboardingDescription = textViewItemOnboardingDescription;
        this.textViewItemOnboardingTitle = textViewItemOnboardingTitle;
    }

    @NonNull
    public static LayoutItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemOnboardingBinding>inflateInternal(inflater, R.layout.layout_item_onboarding, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemOnboardingBinding>inflateInternal(inflater, R.layout.layout_item_onboarding, null, false, component);
    }

    @Deprecated
    public static LayoutItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemOnboardingBinding)bind(component, view, R.layout.layout_item_onboarding);
    }
}
