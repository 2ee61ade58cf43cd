/*
 * Declares the typed handle for the item_notification_read data binding, exposing nine views: a
 * TSwipeLayout, a ConstraintLayout, a MaterialCardView, two image views, three text views and a
 * plain View. Static inflate and bind overloads resolve the default DataBindingComponent when none
 * is given and delegate to ViewDataBinding with R.layout.item_notification_read. The fields are
 * final and are set once by the constructor, which the concrete subclass calls with views it
 * resolved from the inflated tree.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.TSwipeLayout;

public abstract class ItemNotificationReadBinding extends ViewDataBinding {
  public final ConstraintLayout clDelete;

  public final MaterialCardView cvMessage;

  public final ImageView ivBell;

  public final ImageView ivDelete;

  public final TSwipeLayout swipeLayout;

  public final TextView tvDate;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public final View viewDivider;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in the position that matches its field.
   */
  public ItemNotificationReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelete, MaterialCardView cvMessage, ImageView ivBell, ImageView ivDelete,
      TSwipeLayout swipeLayout, TextView tvDate, TextView tvDescription, TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.cvMessage = cvMessage;
    this.ivBell = ivBell;
    this.ivDelete = ivDelete;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public static ItemNotificationReadBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * With a non-null root and attachToRoot false, the view takes layout params from root but stays
   * detached until the caller adds it.
   */
  public static ItemNotificationReadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNotificationReadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNotificationReadBinding>inflateInternal(inflater, R.layout.item_notification_read, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNotificationReadBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemNotificationReadBinding>inflateInternal(inflater, R.layout.item_notification_read, null, false, component);
  }

  public static ItemNotificationReadBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemNotificationReadBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_notification_read.
    return (ItemNotificationReadBinding)bind(component, view, R.layout.item_notification_read);
  }
}
