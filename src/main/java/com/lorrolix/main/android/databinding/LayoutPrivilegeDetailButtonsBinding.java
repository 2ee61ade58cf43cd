/*
 * Declares typed references to the views of the privilege detail buttons layout, three bindable
 * inputs (an adjust token, a button DTO and a fragment), and static methods that inflate that
 * layout or bind an existing view of it. The setters are abstract, so the implementing class
 * decides how a new value reaches the views. The getters here only return the field that was last
 * written. Callers inflate or bind first and then set the variables; the views change when the
 * binding next executes.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.swipeButton.TSwipeButton;
import com.lorrolix.main.mock.models.privilege.ButtonTypeDto;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment;

public abstract class LayoutPrivilegeDetailButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final ConstraintLayout btnSecondary;

  @NonNull
  public final TSwipeButton btnSwipe;

  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TextView tvSecondaryTitle;

  /**
   * Subclass setters write these fields and the getters below read them directly, so each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected String mAdjustToken;

  @Bindable
  protected ButtonTypeDto mButtonDto;

  @Bindable
  protected PrivilegeDetailFragment mMFragment;

  /**
   * Receives views the implementing class has already located. That class passes 0 as
   * _localFieldCount. The fields are final, so each binding keeps the same views for its whole
   * life.
   */
  public LayoutPrivilegeDetailButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrimary, ConstraintLayout btnSecondary,
      TSwipeButton btnSwipe, ImageView ivSecondary, LinearLayout linearLayoutButtons,
      TextView tvSecondaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnSwipe = btnSwipe;
    this.ivSecondary = ivSecondary;
    this.linearLayoutButtons = linearLayoutButtons;
    this.tvSecondaryTitle = tvSecondaryTitle;
  }

  public abstract void setAdjustToken(@Nullable String adjustToken);

  @Nullable
  public String getAdjustToken() {
    return mAdjustToken;
  }

  public abstract void setButtonDto(@Nullable ButtonTypeDto buttonDto);

  @Nullable
  public ButtonTypeDto getButtonDto() {
    return mButtonDto;
  }

  public abstract void setMFragment(@Nullable PrivilegeDetailFragment mFragment);

  @Nullable
  public PrivilegeDetailFragment getMFragment() {
    return mMFragment;
  }

  /**
   * Delegates with the default DataBindingComponent. The root gives layout params, and
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static LayoutPrivilegeDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is left detached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutPrivilegeDetailButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivilegeDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrivilegeDetailButtonsBinding>inflateInternal(inflater, R.layout.layout_privilege_detail_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPrivilegeDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPrivilegeDetailButtonsBinding>inflateInternal(inflater, R.layout.layout_privilege_detail_buttons, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_privilege_detail_buttons instead of inflating a new
   * one, using the default component.
   */
  public static LayoutPrivilegeDetailButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivilegeDetailButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPrivilegeDetailButtonsBinding)bind(component, view, R.layout.layout_privilege_detail_buttons);
  }
}
