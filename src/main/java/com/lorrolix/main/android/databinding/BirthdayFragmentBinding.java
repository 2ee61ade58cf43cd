/*
 * Holds typed references to the seven image views of the birthday_fragment layout, plus a bindable
 * view-model slot. Static factories either inflate that layout or wrap a view that was already
 * inflated from it. Each inflate and bind overload funnels into a ViewDataBinding helper keyed to
 * R.layout.birthday_fragment, which builds the concrete subclass. The constructor receives the
 * views in a fixed order and stores them in final fields, and the subclass implements storing the
 * view model.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.ui.birthday.BirthdayViewModel;

public abstract class BirthdayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView imageViewCloseAnimation;

  @NonNull
  public final AppCompatImageView imageViewLight1;

  @NonNull
  public final AppCompatImageView imageViewLight2;

  @NonNull
  public final AppCompatImageView imageViewLight3;

  @NonNull
  public final AppCompatImageView imageViewLight4;

  @NonNull
  public final AppCompatImageView imageViewLight5;

  /**
   * Written only through the subclass's setMViewModel, so getMViewModel returns whatever was last
   * stored there, and null until the first call.
   */
  @Bindable
  protected BirthdayViewModel mMViewModel;

  /**
   * Takes the views in the order the subclass pulls them from its bindings array. All seven
   * parameters share one type, so swapping two would still compile but bind the wrong image view
   * to a field.
   */
  public BirthdayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView imageViewCloseAnimation,
      AppCompatImageView imageViewLight1, AppCompatImageView imageViewLight2,
      AppCompatImageView imageViewLight3, AppCompatImageView imageViewLight4,
      AppCompatImageView imageViewLight5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.imageViewCloseAnimation = imageViewCloseAnimation;
    this.imageViewLight1 = imageViewLight1;
    this.imageViewLight2 = imageViewLight2;
    this.imageViewLight3 = imageViewLight3;
    this.imageViewLight4 = imageViewLight4;
    this.imageViewLight5 = imageViewLight5;
  }

  public abstract void setMViewModel(@Nullable BirthdayViewModel mViewModel);

  @Nullable
  public BirthdayViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Delegates to the four-argument form with a null component, passing root and attachToRoot
   * through unchanged.
   */
  @NonNull
  public static BirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BirthdayFragmentBinding>inflateInternal(inflater, R.layout.birthday_fragment, root, attachToRoot, component);
  }

  /**
   * Produces a detached view: it chains through the component overload, which passes a null parent
   * and attachToRoot false, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BirthdayFragmentBinding>inflateInternal(inflater, R.layout.birthday_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from birthday_fragment; the cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static BirthdayFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BirthdayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BirthdayFragmentBinding)bind(component, view, R.layout.birthday_fragment);
  }
}
