/*
 * Provides typed access to the views of the item_profile_single_list layout as a data binding
 * object. A caller gets an instance in one of two ways: inflate the layout with an inflate
 * overload, or wrap a view that is already inflated with bind. The non-deprecated overloads fetch
 * the default binding component and pass it to the deprecated overloads, which hand the layout id
 * to ViewDataBinding. A subclass supplies the five views through the constructor, and after that
 * the final fields stay fixed.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

/**
 * Holds only the view references and the factory methods. Dirty tracking and executeBindings are
 * left to a subclass such as ItemProfileSingleListBindingImpl.
 */
public abstract class ItemProfileSingleListBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView imageViewItemSingleListIcon;

  @androidx.annotation.NonNull
  public final ImageView imageViewNotificationBadge;

  /**
   * This is the layout's root view. The Impl constructor fills it from bindings[0], the slot
   * reserved for the root.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout layoutNotificationRoot;

  @androidx.annotation.NonNull
  public final TextView textViewItemSingleListDescription;

  @androidx.annotation.NonNull
  public final TextView textViewItemSingleListTitle;

  /**
   * The base constructor first records the component, the root and the number of observed local
   * fields; the Impl passes 0 for that count. Each view is then stored in its field.
   */
  public ItemProfileSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewItemSingleListIcon, ImageView imageViewNotificationBadge,
      ConstraintLayout layoutNotificationRoot, TextView textViewItemSingleListDescription,
      TextView textViewItemSingleListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewItemSingleListIcon = imageViewItemSingleListIcon;
    this.imageViewNotificationBadge = imageViewNotificationBadge;
    this.layoutNotificationRoot = layoutNotificationRoot;
    this.textViewItemSingleListDescription = textViewItemSingleListDescription;
    this.textViewItemSingleListTitle = textViewItemSingleListTitle;
  }

  @androidx.annotation.NonNull
  public static ItemProfileSingleListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, component);
  }

  @androidx.annotation.NonNull
  public static ItemProfileSingleListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A non-null root with attachToRoot false lets the inflater size the view from root's layout
    // params without adding the view to root.
    return inflate(inflater, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemProfileSingleListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id chooses which XML is inflated, and the component
    // is forwarded to the binding that gets created.
    return ViewDataBinding.<ItemProfileSingleListBinding>inflateInternal(inflater, R.layout.item_profile_single_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemProfileSingleListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSingleListBinding>inflateInternal(inflater, R.layout.item_profile_single_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_profile_single_list, so nothing is inflated again.
   */
  public static ItemProfileSingleListBinding bind(@androidx.annotation.NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemProfileSingleListBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, which is why the result is cast to this layout's
    // binding type.
    return (ItemProfileSingleListBinding)bind(component, view, R.layout.item_profile_single_list);
  }
}
