/*
 * Holds typed references to ten views of the fragment_notifications layout: a Button, a Group, two
 * Guidelines, an ImageView, a RecyclerView and four TextViews. It also provides static factories
 * for the binding. inflate without a component looks up the default DataBindingComponent and
 * forwards to the deprecated overload, which calls ViewDataBinding.inflateInternal with this
 * layout id. bind wraps an already inflated view the same way. The concrete subclass resolves each
 * view and passes them in constructor order, so reordering the parameters here means reordering
 * the casts there.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNoNotification;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout at once.
   */
  @NonNull
  public final Group groupNoNotification;

  /**
   * The binding only exposes the guidelines as references; no value is ever set on them here.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewNoNotification;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView textViewNoNotificationDescription;

  @NonNull
  public final TextView textViewNoNotificationTitle;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding passes casts from its mapped array in exactly this sequence. A swap
   * between two TextView parameters would compile and silently bind the wrong view.
   */
  public FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNoNotification, Group groupNoNotification, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imageViewNoNotification, RecyclerView rvNotification,
      TextView textViewNoNotificationDescription, TextView textViewNoNotificationTitle,
      TextView tvMark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNoNotification = buttonNoNotification;
    this.groupNoNotification = groupNoNotification;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewNoNotification = imageViewNoNotification;
    this.rvNotification = rvNotification;
    this.textViewNoNotificationDescription = textViewNoNotificationDescription;
    this.textViewNoNotificationTitle = textViewNoNotificationTitle;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not applied as layout params.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; only when attachToRoot is true is the
    // view also added to root.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for view; the cast assumes that
    // binding is this type.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
