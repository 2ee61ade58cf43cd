/*
 * Gives typed access to the two text views of the bill detail item layout, and provides the static
 * ways to create such a binding. The plain inflate and bind overloads fetch the default component
 * and forward it to deprecated overloads. Those pass R.layout.item_bill_detail to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return this type. The constructor
 * stores the description view first and then the price view.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lorrolix.main.android.R;

public abstract class ItemBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  /**
   * Both arguments are TextViews, so swapping them still compiles but would put the price view
   * into tvDescription.
   */
  public ItemBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  /**
   * DataBindingUtil.getDefaultComponent() is read so the mapper class is initialised. The value is unused.
   */
  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, so the item can be inflated against a list parent
    // without being attached to it.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with a null root, so the root view gets no layout parameters from a parent.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemBillDetailBinding>inflateInternal(inflater, R.layout.item_bill_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillDetailBinding>inflateInternal(inflater, R.layout.item_bill_detail, null, false, component);
  }

  /**
   * Binds an item view tree already inflated from item_bill_detail.
   */
  public static ItemBillDetailBinding bind(@NonNull View view) {
    // loads the binding utility before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library finds for this view is cast to this type.
    return (ItemBillDetailBinding)bind(component, view, R.layout.item_bill_detail);
  }
}
