/*
 * Exposes the single BarChart of the weekly statistic layout, along with static inflate and bind
 * entry points for R.layout.fragment_weekly_statistic. The plain overloads obtain the default
 * component and forward it to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and return the result as this type. The chart field is filled once from the
 * constructor argument.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.lorrolix.main.android.R;

public abstract class FragmentWeeklyStatisticBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartBarWeekly;

  /**
   * The chart comes from the inflated tree. _localFieldCount goes to ViewDataBinding, and the
   * shown subclass passes 0 because it observes nothing.
   */
  public FragmentWeeklyStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chartBarWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBarWeekly = chartBarWeekly;
  }

  /**
   * DataBindingUtil.getDefaultComponent() is read so the mapper is loaded before inflation. The local variable is unused.
   */
  @NonNull
  public static FragmentWeeklyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged. With attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyStatisticBinding>inflateInternal(inflater, R.layout.fragment_weekly_statistic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyStatisticBinding>inflateInternal(inflater, R.layout.fragment_weekly_statistic, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_weekly_statistic.
   */
  public static FragmentWeeklyStatisticBinding bind(@NonNull View view) {
    // loads the binding utility before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentWeeklyStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns for this view is cast to this type.
    return (FragmentWeeklyStatisticBinding)bind(component, view, R.layout.fragment_weekly_statistic);
  }
}
