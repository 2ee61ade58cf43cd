/*
 * Declares the binding for the fragment_remaining_uses layout. It exposes eight views as public
 * fields, among them a ViewPager2 and a CircleIndicator3 page indicator. It also holds a
 * ProfileViewModel variable that is set through the abstract setProfileViewModel. Callers get
 * instances from the static inflate and bind methods. Those without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind against
 * R.layout.fragment_remaining_uses.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.ProfileViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentRemainingUsesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRedirectPlatinum;

  @NonNull
  public final ConstraintLayout constraintLayoutRemainingRoot;

  @NonNull
  public final CircleIndicator3 indicatorRemainingUses;

  @NonNull
  public final TextView textNot;

  @NonNull
  public final TextView textViewRemainingDescription;

  @NonNull
  public final TextView textViewRemainingTitle;

  @NonNull
  public final TextView textViewRemainingType;

  @NonNull
  public final ViewPager2 viewPagerRemainingUses;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Views arrive here in field order, which differs from their slot order in the implementation's
   * bindings array. The implementation picks each view by slot index, for example the title from
   * slot 1 and the indicator from slot 8.
   */
  public FragmentRemainingUsesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRedirectPlatinum, ConstraintLayout constraintLayoutRemainingRoot,
      CircleIndicator3 indicatorRemainingUses, TextView textNot,
      TextView textViewRemainingDescription, TextView textViewRemainingTitle,
      TextView textViewRemainingType, ViewPager2 viewPagerRemainingUses) {
    // _localFieldCount sizes the base class's table of observed sources; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRedirectPlatinum = buttonRedirectPlatinum;
    this.constraintLayoutRemainingRoot = constraintLayoutRemainingRoot;
    this.indicatorRemainingUses = indicatorRemainingUses;
    this.textNot = textNot;
    this.textViewRemainingDescription = textViewRemainingDescription;
    this.textViewRemainingTitle = textViewRemainingTitle;
    this.textViewRemainingType = textViewRemainingType;
    this.viewPagerRemainingUses = viewPagerRemainingUses;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentRemainingUsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemainingUsesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemainingUsesBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of a fragment_remaining_uses layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemainingUsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemainingUsesBinding>inflateInternal(inflater, R.layout.fragment_remaining_uses, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRemainingUsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemainingUsesBinding>inflateInternal(inflater, R.layout.fragment_remaining_uses, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRemainingUsesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentRemainingUsesBinding)bind(component, view, R.layout.fragment_remaining_uses);
  }
}
