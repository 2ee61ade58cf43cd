/*
 * Gives typed access to the image and the text of the item_search_privileges layout as a data
 * binding object. Instances come from the inflate overloads when a new view tree is needed, or
 * from bind when one already exists. The overloads without a component first obtain
 * DataBindingUtil's default component and then delegate to the deprecated ones, which pass
 * R.layout.item_search_privileges to ViewDataBinding. A subclass passes the two views to the
 * constructor, and neither field changes after that.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

/**
 * Abstract; the dirty-flag handling lives in ItemSearchPrivilegesBindingImpl.
 */
public abstract class ItemSearchPrivilegesBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the mapped array.
   */
  @androidx.annotation.NonNull
  public final ImageView imageViewItemSearched;

  /**
   * Filled from slot 2 of the mapped array.
   */
  @androidx.annotation.NonNull
  public final TextView textViewItemSearched;

  /**
   * The base class stores the component, the root and the observed-field count before the two
   * views are assigned.
   */
  public ItemSearchPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewItemSearched, TextView textViewItemSearched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewItemSearched = imageViewItemSearched;
    this.textViewItemSearched = textViewItemSearched;
  }

  @androidx.annotation.NonNull
  public static ItemSearchPrivilegesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses a null parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, component);
  }

  @androidx.annotation.NonNull
  public static ItemSearchPrivilegesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot controls whether the view is added to root; root alone supplies layout params.
    return inflate(inflater, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemSearchPrivilegesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the inflated XML for every inflate overload.
    return ViewDataBinding.<ItemSearchPrivilegesBinding>inflateInternal(inflater, R.layout.item_search_privileges, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemSearchPrivilegesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPrivilegesBinding>inflateInternal(inflater, R.layout.item_search_privileges, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, for example when a view holder is reused.
   */
  public static ItemSearchPrivilegesBinding bind(@androidx.annotation.NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemSearchPrivilegesBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ItemSearchPrivilegesBinding)bind(component, view, R.layout.item_search_privileges);
  }
}
