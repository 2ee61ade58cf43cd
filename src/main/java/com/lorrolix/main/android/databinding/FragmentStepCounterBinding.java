/*
 * Holds the step counter screen's views: a back icon, a chart view, a tab bar with a view pager
 * for statistics, and several text views. Static factories either inflate fragment_step_counter or
 * bind an existing view tree into this type. The abstract class fixes the view fields and the
 * constructor signature; a subclass finds the views and applies any values.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.DashedSemiProgress;

public abstract class FragmentStepCounterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewStepCounterChartBack;

  @NonNull
  public final ViewPager pagerStepStatistic;

  @NonNull
  public final DashedSemiProgress stepCounterChart;

  @NonNull
  public final TabLayout tabLayoutStatistic;

  @NonNull
  public final TextView textViewChartCurrentDaySteps;

  @NonNull
  public final TextView textViewChartStepCount;

  @NonNull
  public final TextView textViewChartStepDailyGoalValue;

  @NonNull
  public final TextView textViewChartStepGoal;

  @NonNull
  public final TextView textViewStepCounterChartDescription;

  @NonNull
  public final TextView textViewStepCounterChartTitle;

  /**
   * Each view is taken from the constructor in the listed order, so a subclass's cast of each slot
   * must match its position here; for instance, the Impl passes slot 10 as the pager and slot 6 as
   * the chart.
   */
  public FragmentStepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewStepCounterChartBack, ViewPager pagerStepStatistic,
      DashedSemiProgress stepCounterChart, TabLayout tabLayoutStatistic,
      TextView textViewChartCurrentDaySteps, TextView textViewChartStepCount,
      TextView textViewChartStepDailyGoalValue, TextView textViewChartStepGoal,
      TextView textViewStepCounterChartDescription, TextView textViewStepCounterChartTitle) {
    // Passes up the number of observable local fields the subclass will use; the Impl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStepCounterChartBack = imageViewStepCounterChartBack;
    this.pagerStepStatistic = pagerStepStatistic;
    this.stepCounterChart = stepCounterChart;
    this.tabLayoutStatistic = tabLayoutStatistic;
    this.textViewChartCurrentDaySteps = textViewChartCurrentDaySteps;
    this.textViewChartStepCount = textViewChartStepCount;
    this.textViewChartStepDailyGoalValue = textViewChartStepDailyGoalValue;
    this.textViewChartStepGoal = textViewChartStepGoal;
    this.textViewStepCounterChartDescription = textViewStepCounterChartDescription;
    this.textViewStepCounterChartTitle = textViewStepCounterChartTitle;
  }

  @NonNull
  public static FragmentStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component.
    return FragmentStepCounterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation for the three-argument form; the root and the attach flag are handed through
    // unchanged.
    return FragmentStepCounterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepCounterBinding>inflateInternal(inflater, R.layout.fragment_step_counter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentStepCounterBinding>inflateInternal(inflater, R.layout.fragment_step_counter, null, false, component);
  }

  public static FragmentStepCounterBinding bind(@NonNull View view) {
    return FragmentStepCounterBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from fragment_step_counter instead of
    // inflating it again.
    return (FragmentStepCounterBinding)bind(component, view, R.layout.fragment_step_counter);
  }
}
