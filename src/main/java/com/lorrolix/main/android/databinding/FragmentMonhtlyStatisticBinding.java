/*
 * Exposes the bar chart of the fragment_monhtly_statistic layout as a typed field and offers
 * static ways to obtain the binding. The inflate and bind overloads without a component fetch the
 * default DataBindingComponent and delegate to their deprecated twins. Those pass the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass hands the chart to the
 * constructor.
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

public abstract class FragmentMonhtlyStatisticBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so a caller can keep using the same chart
   * for the life of the binding.
   */
  @NonNull
  public final BarChart chartBarMonthly;

  /**
   * Only passes the component, root and observed-field count up to ViewDataBinding and stores the
   * chart; it does no view lookup of its own.
   */
  public FragmentMonhtlyStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartBarMonthly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBarMonthly = chartBarMonthly;
  }

  @NonNull
  public static FragmentMonhtlyStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMonhtlyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<FragmentMonhtlyStatisticBinding>inflateInternal(inflater, R.layout.fragment_monhtly_statistic, null, false, component);
  }

  @NonNull
  public static FragmentMonhtlyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMonhtlyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonhtlyStatisticBinding>inflateInternal(inflater, R.layout.fragment_monhtly_statistic, root, attachToRoot, component);
  }

  public static FragmentMonhtlyStatisticBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentMonhtlyStatisticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast then
    // narrows the result to this type.
    return (FragmentMonhtlyStatisticBinding)bind(component, view, R.layout.fragment_monhtly_statistic);
  }
}
