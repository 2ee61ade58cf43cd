/*
 * Holds the views and two variables of the privilege detail screen, along with static helpers that
 * inflate or bind the fragment_privilege_detail layout. Three fields are nested bindings of
 * included layouts rather than plain views: one bottom sheet binding and two button bindings of
 * the same type. The two variables, a PrivilegeDetailFragment and a PrivilegeDetailViewModel, sit
 * in protected fields that the subclass's setters write, and the getters here just return them.
 * Each inflate and bind overload resolves a DataBindingComponent and hands off to inflateInternal
 * or bind with this one layout id.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailViewModel;

public abstract class FragmentPrivilegeDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom sheet layout; the subclass forwards lifecycle owner,
   * invalidation and pending checks to it.
   */
  @NonNull
  public final BottomsheetPrivilegeBinding bsPrivilege;

  @NonNull
  public final ConstraintLayout flBtnContainer;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  /**
   * Primary and secondary share one binding type, so which one is which depends only on the slot
   * the subclass casts it from.
   */
  @NonNull
  public final LayoutPrivilegeDetailButtonsBinding layoutButtonsPrimary;

  @NonNull
  public final LayoutPrivilegeDetailButtonsBinding layoutButtonsSecondary;

  @NonNull
  public final ConstraintLayout mapContainer;

  /**
   * Stays null until setMFragment is called, and setMFragment also accepts null.
   */
  protected PrivilegeDetailFragment mMFragment;

  /**
   * Stays null until setViewModel is called; the subclass reads the privilege and category title
   * from it during a binding pass.
   */
  protected PrivilegeDetailViewModel mViewModel;

  public FragmentPrivilegeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomsheetPrivilegeBinding bsPrivilege,
      ConstraintLayout flBtnContainer, CoordinatorLayout fragmentCoordinator, ImageView imageViewBg,
      ImageView ivBack, ImageView ivMap, LayoutPrivilegeDetailButtonsBinding layoutButtonsPrimary,
      LayoutPrivilegeDetailButtonsBinding layoutButtonsSecondary, ConstraintLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsPrivilege = bsPrivilege;
    this.flBtnContainer = flBtnContainer;
    this.fragmentCoordinator = fragmentCoordinator;
    this.imageViewBg = imageViewBg;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.layoutButtonsPrimary = layoutButtonsPrimary;
    this.layoutButtonsSecondary = layoutButtonsSecondary;
    this.mapContainer = mapContainer;
  }

  /**
   * Implementations store the fragment and schedule a rebind, and the subclass hands it to both
   * button bindings.
   */
  public abstract void setMFragment(@Nullable PrivilegeDetailFragment mFragment);

  @Nullable
  public PrivilegeDetailFragment getMFragment() {
    return mMFragment;
  }

  /**
   * Implementations store the view model and schedule a rebind that re-reads its privilege and
   * category title.
   */
  public abstract void setViewModel(@Nullable PrivilegeDetailViewModel viewModel);

  @Nullable
  public PrivilegeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivilegeDetailBinding>inflateInternal(inflater, R.layout.fragment_privilege_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPrivilegeDetailBinding>inflateInternal(inflater, R.layout.fragment_privilege_detail, null, false, component);
  }

  public static FragmentPrivilegeDetailBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses the default component and wraps an already inflated view of this layout.
    return bind(view, component);
  }

  @Deprecated
  public static FragmentPrivilegeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general return type to this class.
    return (FragmentPrivilegeDetailBinding)bind(component, view, R.layout.fragment_privilege_detail);
  }
}
