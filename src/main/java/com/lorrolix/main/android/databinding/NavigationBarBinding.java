/*
 * Exposes the views of the navigation_bar layout as typed final fields and holds the
 * MainActivityViewModel that drives them. Callers get an instance from the static inflate or bind
 * methods, which all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.navigation_bar. A concrete subclass implements the abstract setter that hands it a view
 * model.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.MainActivityViewModel;

public abstract class NavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewMid;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewProfileCover;

  @NonNull
  public final ImageView imageViewProfileEdit;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ImageView imageViewRightClose;

  @NonNull
  public final TextView textViewCenter;

  @NonNull
  public final TextView textViewRight;

  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  public NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText editTextSearch, ImageView imageViewHeader, ImageView imageViewLeft,
      ImageView imageViewMid, ImageView imageViewProfile, ImageView imageViewProfileCover,
      ImageView imageViewProfileEdit, ImageView imageViewRight, ImageView imageViewRightClose,
      TextView textViewCenter, TextView textViewRight) {
    // Each view argument is stored in its field unchanged, so the subclass must pass them in this
    // exact parameter order; _localFieldCount tells the base class how many observed fields the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.editTextSearch = editTextSearch;
    this.imageViewHeader = imageViewHeader;
    this.imageViewLeft = imageViewLeft;
    this.imageViewMid = imageViewMid;
    this.imageViewProfile = imageViewProfile;
    this.imageViewProfileCover = imageViewProfileCover;
    this.imageViewProfileEdit = imageViewProfileEdit;
    this.imageViewRight = imageViewRight;
    this.imageViewRightClose = imageViewRightClose;
    this.textViewCenter = textViewCenter;
    this.textViewRight = textViewRight;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the four-argument overload, where all
    // inflation with a parent happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root, since LayoutInflater cannot attach
    // without a parent.
    return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, R.layout.navigation_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy that the caller must add
    // to a parent itself.
    return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, R.layout.navigation_bar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the layout id tells the base class
    // which binding to build, and the result is cast to this type.
    return (NavigationBarBinding)bind(component, view, R.layout.navigation_bar);
  }

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Implementations store the model in mMainActivityViewModel, which is where the getter above
   * reads it from.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);
}
