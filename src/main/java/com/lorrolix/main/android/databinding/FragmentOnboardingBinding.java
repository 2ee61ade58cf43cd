/*
 * Gives typed access to the onboarding screen's six views and offers static helpers that create
 * the binding. Every inflate overload ends in inflateInternal with the fragment_onboarding layout
 * id. The bind overloads wrap a view that has already been inflated from that layout. Overloads
 * without a component first fetch the default DataBindingComponent and pass it on, so each entry
 * point reaches one of two library calls. The constructor only stores the views it receives; a
 * concrete subclass finds them and hands them in.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrolix.main.android.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonOnboardingLogin;

  @NonNull
  public final ConstraintLayout clOnboardingButtonsRoot;

  @NonNull
  public final ImageView imageViewOnboardingNext;

  @NonNull
  public final CircleIndicator3 indicatorOnboarding;

  @NonNull
  public final TextView textViewOnboardingSkip;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  /**
   * _localFieldCount is how many observable fields the subclass registers; the onboarding subclass
   * passes 0, and its view arguments arrive in this exact parameter order.
   */
  public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonOnboardingLogin, ConstraintLayout clOnboardingButtonsRoot,
      ImageView imageViewOnboardingNext, CircleIndicator3 indicatorOnboarding,
      TextView textViewOnboardingSkip, ViewPager2 viewPagerOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOnboardingLogin = buttonOnboardingLogin;
    this.clOnboardingButtonsRoot = clOnboardingButtonsRoot;
    this.imageViewOnboardingNext = imageViewOnboardingNext;
    this.indicatorOnboarding = indicatorOnboarding;
    this.textViewOnboardingSkip = textViewOnboardingSkip;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  /**
   * root may be null; when attachToRoot is false, the returned binding's root view is not added to
   * root.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload, which uses this file's single layout id.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the overload above with no parent container.
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout's root element is not
    // measured against any container's layout params.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses the default component, so a caller of this overload needs no DataBindingComponent of
    // its own.
    return bind(view, component);
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding; the cast narrows the
    // library's general return type to this class.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
