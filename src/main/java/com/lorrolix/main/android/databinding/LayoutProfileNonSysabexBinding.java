/*
 * Holds typed references to the views of the non-Sysabex profile layout and offers static methods
 * that inflate that layout or bind an existing view of it. One included layout is exposed as its
 * own binding, so its inner views are reached through that object.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for the profile layout shown to non-Sysabex users; it has no bindable variables, only
 * view references.
 */
public abstract class LayoutProfileNonSysabexBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 indicatorNonSysabexSpecialList;

  /**
   * Typed as LayoutContactUsBoxBinding rather than View, so callers reach the included box's own
   * fields through it. The implementing class builds it with LayoutContactUsBoxBinding.bind.
   */
  @NonNull
  public final LayoutContactUsBoxBinding layoutContactUsNonSysabex;

  @NonNull
  public final ConstraintLayout layoutProfileNonSysabexBePlatinum;

  @NonNull
  public final RecyclerView recyclerViewNonSysabexSpecialList;

  /**
   * Called by the implementing class with views it has already located. The fields are final, so
   * the set of views is fixed for the life of the binding.
   */
  public LayoutProfileNonSysabexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator2 indicatorNonSysabexSpecialList,
      LayoutContactUsBoxBinding layoutContactUsNonSysabex,
      ConstraintLayout layoutProfileNonSysabexBePlatinum,
      RecyclerView recyclerViewNonSysabexSpecialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorNonSysabexSpecialList = indicatorNonSysabexSpecialList;
    this.layoutContactUsNonSysabex = layoutContactUsNonSysabex;
    this.layoutProfileNonSysabexBePlatinum = layoutProfileNonSysabexBePlatinum;
    this.recyclerViewNonSysabexSpecialList = recyclerViewNonSysabexSpecialList;
  }

  /**
   * Delegates with the default binding component. The root supplies layout params, and
   * attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static LayoutProfileNonSysabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the view is inflated without parent layout params and left detached.
   */
  @NonNull
  public static LayoutProfileNonSysabexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileNonSysabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fields mirror layout_profile_non_sysabex; renaming an id there renames or removes a field
    // here.
    return ViewDataBinding.<LayoutProfileNonSysabexBinding>inflateInternal(inflater, R.layout.layout_profile_non_sysabex, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProfileNonSysabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileNonSysabexBinding>inflateInternal(inflater, R.layout.layout_profile_non_sysabex, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static LayoutProfileNonSysabexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileNonSysabexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from layout_profile_non_sysabex.
    return (LayoutProfileNonSysabexBinding)bind(component, view, R.layout.layout_profile_non_sysabex);
  }
}
