/*
 * Gives typed access to the ten views of the step-counter intro layout, and provides the static
 * ways to create such a binding. Each plain inflate or bind overload gets the default component
 * and hands it to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_step_counter_intro and returns the result as this
 * type. FragmentStepCounterIntroBindingImpl in this package extends the class and supplies the
 * views. The constructor only stores what it is handed.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.DashedSemiProgress;

public abstract class FragmentStepCounterIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonStepCounterIntro;

  @NonNull
  public final ConstraintLayout clStepCounterIntro;

  @NonNull
  public final DashedSemiProgress dashedChartIntro;

  @NonNull
  public final ImageView imageViewStepCounterIntroBack;

  @NonNull
  public final TextView textViewIntroCurrentDaySteps;

  @NonNull
  public final TextView textViewIntroStepCount;

  @NonNull
  public final TextView textViewIntroStepDailyGoalValue;

  @NonNull
  public final TextView textViewIntroStepGoal;

  @NonNull
  public final TextView textViewStepCounterIntroDescription;

  @NonNull
  public final TextView textViewStepCounterIntroTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields, and the shown
   * subclass passes 0. The ten views are stored by position, so they must arrive in exactly this
   * parameter order. Swapping two TextView arguments would still compile but would wire the wrong
   * views.
   */
  public FragmentStepCounterIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonStepCounterIntro, ConstraintLayout clStepCounterIntro,
      DashedSemiProgress dashedChartIntro, ImageView imageViewStepCounterIntroBack,
      TextView textViewIntroCurrentDaySteps, TextView textViewIntroStepCount,
      TextView textViewIntroStepDailyGoalValue, TextView textViewIntroStepGoal,
      TextView textViewStepCounterIntroDescription, TextView textViewStepCounterIntroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStepCounterIntro = buttonStepCounterIntro;
    this.clStepCounterIntro = clStepCounterIntro;
    this.dashedChartIntro = dashedChartIntro;
    this.imageViewStepCounterIntroBack = imageViewStepCounterIntroBack;
    this.textViewIntroCurrentDaySteps = textViewIntroCurrentDaySteps;
    this.textViewIntroStepCount = textViewIntroStepCount;
    this.textViewIntroStepDailyGoalValue = textViewIntroStepDailyGoalValue;
    this.textViewIntroStepGoal = textViewIntroStepGoal;
    this.textViewStepCounterIntroDescription = textViewStepCounterIntroDescription;
    this.textViewStepCounterIntroTitle = textViewStepCounterIntroTitle;
  }

  /**
   * Loading DataBindingUtil.getDefaultComponent() here makes the shared mapper class initialise before inflation. The local
   * variable is never read.
   */
  @NonNull
  public static FragmentStepCounterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Hands the component on to the four-argument overload, so root and attachToRoot reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepCounterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The two-argument overload inflates with a null root and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy itself.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepCounterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout. When attachToRoot is true it adds the result to root;
    // otherwise root only supplies layout parameters. It then returns the binding for the inflated
    // view.
    return ViewDataBinding.<FragmentStepCounterIntroBinding>inflateInternal(inflater, R.layout.fragment_step_counter_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepCounterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepCounterIntroBinding>inflateInternal(inflater, R.layout.fragment_step_counter_intro, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_step_counter_intro instead of inflating a new
   * one.
   */
  public static FragmentStepCounterIntroBinding bind(@NonNull View view) {
    // loads the binding utility before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentStepCounterIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this view and layout id, and the cast assumes it yields
    // this type.
    return (FragmentStepCounterIntroBinding)bind(component, view, R.layout.fragment_step_counter_intro);
  }
}
