/*
 * Exposes typed references to the views of the Sysabex profile layout, one bindable
 * ProfileViewModel, and static methods that inflate that layout or bind an existing view of it.
 * Fifteen view fields are assigned once in the constructor and stay fixed. The view model setter
 * is abstract, so how the model reaches the views is left to the implementing class, while the
 * getter returns the stored field. Callers inflate or bind first, then hand over the view model.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.ProfileViewModel;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for the profile layout shown to Sysabex users, holding the bills, remaining-usage and
 * special-list sections plus two included layouts.
 */
public abstract class LayoutProfileSysabexUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBillsReceipt;

  @NonNull
  public final CircleIndicator2 indicatorRemaining;

  @NonNull
  public final CircleIndicator2 indicatorSpecial;

  /**
   * Same LayoutContactUsBoxBinding type as the non-Sysabex layout uses, so code written for that
   * included box works with either profile binding.
   */
  @NonNull
  public final LayoutContactUsBoxBinding layoutContactUsSysabex;

  @NonNull
  public final ConstraintLayout layoutProfilePrivilegesBills;

  @NonNull
  public final ConstraintLayout layoutProfilePrivilegesRecommendedTariff;

  @NonNull
  public final ConstraintLayout layoutProfilePrivilegesRemaining;

  /**
   * Exposed as its own binding type, so callers reach the included layout's inner views through
   * its fields rather than through a View.
   */
  @NonNull
  public final ItemProfileRemainingNoDataListBinding layoutProfileRemainingNoDataList;

  @NonNull
  public final RecyclerView recyclerViewRemaining;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  @NonNull
  public final TextView textViewBalanceError;

  @NonNull
  public final TextView textViewBalanceErrorTitle;

  @NonNull
  public final TextView textViewBillError;

  @NonNull
  public final TextView textViewBillsAmount;

  @NonNull
  public final TextView textViewBillsTitle;

  /**
   * Returned as-is by getProfileViewModel; it is null until something assigns it.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Arguments must arrive in this exact order. Several share a type (three ConstraintLayouts, two
   * RecyclerViews, two CircleIndicator2s, five TextViews), so swapped arguments would still
   * compile but would bind the wrong views.
   */
  public LayoutProfileSysabexUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBillsReceipt, CircleIndicator2 indicatorRemaining,
      CircleIndicator2 indicatorSpecial, LayoutContactUsBoxBinding layoutContactUsSysabex,
      ConstraintLayout layoutProfilePrivilegesBills,
      ConstraintLayout layoutProfilePrivilegesRecommendedTariff,
      ConstraintLayout layoutProfilePrivilegesRemaining,
      ItemProfileRemainingNoDataListBinding layoutProfileRemainingNoDataList,
      RecyclerView recyclerViewRemaining, RecyclerView recyclerViewSpecial,
      TextView textViewBalanceError, TextView textViewBalanceErrorTitle,
      TextView textViewBillError, TextView textViewBillsAmount, TextView textViewBillsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBillsReceipt = imageViewBillsReceipt;
    this.indicatorRemaining = indicatorRemaining;
    this.indicatorSpecial = indicatorSpecial;
    this.layoutContactUsSysabex = layoutContactUsSysabex;
    this.layoutProfilePrivilegesBills = layoutProfilePrivilegesBills;
    this.layoutProfilePrivilegesRecommendedTariff = layoutProfilePrivilegesRecommendedTariff;
    this.layoutProfilePrivilegesRemaining = layoutProfilePrivilegesRemaining;
    this.layoutProfileRemainingNoDataList = layoutProfileRemainingNoDataList;
    this.recyclerViewRemaining = recyclerViewRemaining;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.textViewBalanceError = textViewBalanceError;
    this.textViewBalanceErrorTitle = textViewBalanceErrorTitle;
    this.textViewBillError = textViewBillError;
    this.textViewBillsAmount = textViewBillsAmount;
    this.textViewBillsTitle = textViewBillsTitle;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the view to root, while false only
   * uses root for layout params.
   */
  @NonNull
  public static LayoutProfileSysabexUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutProfileSysabexUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileSysabexUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fields mirror layout_profile_sysabex_user; ids changed there change the fields here.
    return ViewDataBinding.<LayoutProfileSysabexUserBinding>inflateInternal(inflater, R.layout.layout_profile_sysabex_user, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileSysabexUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileSysabexUserBinding>inflateInternal(inflater, R.layout.layout_profile_sysabex_user, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static LayoutProfileSysabexUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileSysabexUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from layout_profile_sysabex_user.
    return (LayoutProfileSysabexUserBinding)bind(component, view, R.layout.layout_profile_sysabex_user);
  }

  /**
   * Abstract, so the implementing class decides how a new model is stored and reaches the views.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  /**
   * Returns the field directly, with no lookup, so it reflects only what has been stored in
   * mProfileViewModel.
   */
  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }
}
