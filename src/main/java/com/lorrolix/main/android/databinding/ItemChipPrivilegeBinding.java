/*
 * Declares the binding for the privilege chip layout, holding one TextView, tvChip, and one
 * bindable String, item. setItem is abstract so that the implementing class can mark the binding
 * dirty and schedule a rebind; getItem just reads mItem back. The static inflate and bind
 * overloads create or attach the binding for R.layout.item_chip_privilege, and the ones without a
 * component argument use DataBindingUtil's default.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public abstract class ItemChipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChip;

  /**
   * Null until setItem is first called; the implementation reads this field each time it rebinds
   * tvChip.
   */
  @Bindable
  protected String mItem;

  public ItemChipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChip = tvChip;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChipPrivilegeBinding>inflateInternal(inflater, R.layout.item_chip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so layout parameters come from whichever container
    // adds the chip.
    return ViewDataBinding.<ItemChipPrivilegeBinding>inflateInternal(inflater, R.layout.item_chip_privilege, null, false, component);
  }

  @NonNull
  public static ItemChipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChipPrivilegeBinding)bind(component, view, R.layout.item_chip_privilege);
  }
}
