/*
 * Declares the typed handle for the item_notification_unread data binding, with nine final view
 * fields: a TSwipeLayout, a ConstraintLayout, a MaterialCardView, two image views named imageView
 * and ivDelete, three text views and a divider. The static factories share one pattern. Overloads
 * without a component fetch DataBindingUtil's default component and forward, and the overloads
 * that take a component hand R.layout.item_notification_unread to ViewDataBinding. ViewDataBinding
 * builds the concrete subclass, whose constructor calls this one. Apart from imageView in place of
 * ivBell, the fields match the read-notification binding.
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

public abstract class ItemNotificationUnreadBinding extends ViewDataBinding {
  public final ConstraintLayout clDelete;

  public final MaterialCardView cvMessage;

  public final ImageView imageView;

  public final ImageView ivDelete;

  public final TSwipeLayout swipeLayout;

  public final TextView tvDate;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public final View viewDivider;

  /**
   * _localFieldCount goes to ViewDataBinding before the views are assigned, and each field is set
   * exactly once here.
   */
  public ItemNotificationUnreadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDelete, MaterialCardView cvMessage,
      ImageView imageView, ImageView ivDelete, TSwipeLayout swipeLayout, TextView tvDate,
      TextView tvDescription, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.cvMessage = cvMessage;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public static ItemNotificationUnreadBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  public static ItemNotificationUnreadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNotificationUnreadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNotificationUnreadBinding>inflateInternal(inflater, R.layout.item_notification_unread, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNotificationUnreadBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null and false, so the view is inflated with no parent and gets no layout params from
    // one.
    return ViewDataBinding.<ItemNotificationUnreadBinding>inflateInternal(inflater, R.layout.item_notification_unread, null, false, component);
  }

  public static ItemNotificationUnreadBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemNotificationUnreadBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_notification_unread.
    return (ItemNotificationUnreadBinding)bind(component, view, R.layout.item_notification_unread);
  }
}
