package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorrolix.main.android.R;

/**
 * Binding for fragment_city_selection: the city list and the approve button.
 */
public abstract class FragmentCitySelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonApproveOfferBlackCity;

    @NonNull
    public final RecyclerView recyclerViewCitySelection;

    protected FragmentCitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonApproveOfferBlackCity,
            RecyclerView recyclerViewCitySelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApproveOfferBlackCity = buttonApproveOfferBlackCity;
        this.recyclerViewCitySelection = recyclerViewCitySelection;
    }

    @NonNull
    public static FragmentCitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCitySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCitySelectionBinding>inflateInternal(inflater, R.layout.fragment_city_selection, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCitySelectionBinding>inflateInternal(inflater, R.layout.fragment_city_selection, null, false, component);
    }

    @Deprecated
    public static FragmentCitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCitySelectionBinding)bind(component, view, R.layout.fragment_city_selection);
    }
}
