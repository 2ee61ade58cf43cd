/*
 * Gives typed access to the four views of the item_profile_standard_list layout: the container,
 * the settings image, the title and the separator line. The inflate overloads create the view
 * tree, while the bind overloads attach to a tree that already exists. The overloads without a
 * component first look up DataBindingUtil's default component and then call the deprecated
 * variants, which pass R.layout.item_profile_standard_list to ViewDataBinding. A subclass provides
 * the views to the constructor, and they stay fixed after that.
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
 * Abstract, with subclasses such as ItemProfileStandardListBindingImpl responsible for rebinding.
 */
public abstract class ItemProfileStandardListBinding extends ViewDataBinding {

  /**
   * The root container. The Impl takes it from bindings[0], which mapBindings fills with the root
   * view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clProfileSettings;

  @androidx.annotation.NonNull
  public final ImageView imageViewProfileSettings;

  @androidx.annotation.NonNull
  public final TextView textViewItemStandardListTitle;

  /**
   * Declared as a plain View because the line needs no widget-specific API.
   */
  @androidx.annotation.NonNull
  public final View viewProfileListLine;

  /**
   * Stores each mapped view after the base class has recorded the component, the root and the
   * observed-field count.
   */
  public ItemProfileStandardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProfileSettings, ImageView imageViewProfileSettings,
      TextView textViewItemStandardListTitle, View viewProfileListLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfileSettings = clProfileSettings;
    this.imageViewProfileSettings = imageViewProfileSettings;
    this.textViewItemStandardListTitle = textViewItemStandardListTitle;
    this.viewProfileListLine = viewProfileListLine;
  }

  @androidx.annotation.NonNull
  public static ItemProfileStandardListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching.
    return inflate(inflater, component);
  }

  @androidx.annotation.NonNull
  public static ItemProfileStandardListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The root, when given, provides layout params; attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemProfileStandardListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Common end point for inflating with an explicit parent. The layout id fixes which XML is
    // inflated.
    return ViewDataBinding.<ItemProfileStandardListBinding>inflateInternal(inflater, R.layout.item_profile_standard_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemProfileStandardListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ItemProfileStandardListBinding>inflateInternal(inflater, R.layout.item_profile_standard_list, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for example by a list adapter.
   */
  public static ItemProfileStandardListBinding bind(@androidx.annotation.NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemProfileStandardListBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ItemProfileStandardListBinding)bind(component, view, R.layout.item_profile_standard_list);
  }
}
