/*
 * Declares the binding for the city list row layout, exposing a TextView and a plain View. Its
 * inflate and bind overloads create or attach the binding for R.layout.item_city_list_layout. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the @Deprecated ones. ItemCityListLayoutBindingImpl supplies both views from its mapped
 * slots.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public abstract class ItemCityListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewItemCity;

  @NonNull
  public final View viewItemCityLine;

  /**
   * viewItemCityLine is typed as a plain View, so callers get no widget-specific methods on it
   * without a cast.
   */
  public ItemCityListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewItemCity, View viewItemCityLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewItemCity = textViewItemCity;
    this.viewItemCityLine = viewItemCityLine;
  }

  @NonNull
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal; when attachToRoot is true, the
    // inflated row is added to root.
    return ViewDataBinding.<ItemCityListLayoutBinding>inflateInternal(inflater, R.layout.item_city_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityListLayoutBinding>inflateInternal(inflater, R.layout.item_city_list_layout, null, false, component);
  }

  @NonNull
  public static ItemCityListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_city_list_layout; a view whose binding belongs to another
    // layout fails the cast.
    return (ItemCityListLayoutBinding)bind(component, view, R.layout.item_city_list_layout);
  }
}
