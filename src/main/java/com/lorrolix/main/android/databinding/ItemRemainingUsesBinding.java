/*
 * Gives typed access to the progress view and the label of the item_remaining_uses layout as a
 * data binding object. The inflate overloads build the layout, and the bind overloads wrap a tree
 * that already exists. The overloads without a component fetch the default one from
 * DataBindingUtil and hand it to the deprecated overloads, which pass R.layout.item_remaining_uses
 * to ViewDataBinding. A subclass supplies both views to the constructor, and the label's text is
 * set during that subclass's rebind.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.CircularProgressView;

/**
 * Abstract; rebinding, including setting the label text, happens in ItemRemainingUsesBindingImpl.
 */
public abstract class ItemRemainingUsesBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CircularProgressView itemProgressRemaining;

  @androidx.annotation.NonNull
  public final TextView itemTextProgressRemaining;

  /**
   * Records the component, the root and the observed-field count in the base class, then stores
   * both views.
   */
  public ItemRemainingUsesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView itemProgressRemaining, TextView itemTextProgressRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressRemaining = itemProgressRemaining;
    this.itemTextProgressRemaining = itemTextProgressRemaining;
  }

  @androidx.annotation.NonNull
  public static ItemRemainingUsesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates detached, with no parent.
    return inflate(inflater, component);
  }

  @androidx.annotation.NonNull
  public static ItemRemainingUsesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing a parent lets the inflater derive layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemRemainingUsesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here with this layout's id.
    return ViewDataBinding.<ItemRemainingUsesBinding>inflateInternal(inflater, R.layout.item_remaining_uses, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemRemainingUsesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRemainingUsesBinding>inflateInternal(inflater, R.layout.item_remaining_uses, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_remaining_uses.
   */
  public static ItemRemainingUsesBinding bind(@androidx.annotation.NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemRemainingUsesBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (ItemRemainingUsesBinding)bind(component, view, R.layout.item_remaining_uses);
  }
}
