/*
 * Declares the typed handle for the item_home_top_view_layout data binding: three public view
 * fields plus static factories. Each inflate and bind overload that takes no component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding, which builds the concrete subclass whose constructor
 * fills these fields.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lorrolix.main.android.R;

public abstract class ItemHomeTopViewLayoutBinding extends ViewDataBinding {
  public final ImageView imageViewItemHomeTop;

  public final TextView textViewHomeTopDescription;

  public final View viewRight;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks. The three views are assigned afterwards and never change.
   */
  public ItemHomeTopViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewItemHomeTop, TextView textViewHomeTopDescription, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewItemHomeTop = imageViewItemHomeTop;
    this.textViewHomeTopDescription = textViewHomeTopDescription;
    this.viewRight = viewRight;
  }

  public static ItemHomeTopViewLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  public static ItemHomeTopViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHomeTopViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_home_top_view_layout under root, attaching it only when attachToRoot
    // is true, and returns the result typed as this class.
    return ViewDataBinding.<ItemHomeTopViewLayoutBinding>inflateInternal(inflater, R.layout.item_home_top_view_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHomeTopViewLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHomeTopViewLayoutBinding>inflateInternal(inflater, R.layout.item_home_top_view_layout, null, false, component);
  }

  public static ItemHomeTopViewLayoutBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemHomeTopViewLayoutBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind creates the binding for a view that is already inflated with this
    // layout id. The cast requires that view to come from this layout.
    return (ItemHomeTopViewLayoutBinding)bind(component, view, R.layout.item_home_top_view_layout);
  }
}
