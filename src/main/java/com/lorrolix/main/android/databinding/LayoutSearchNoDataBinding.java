/*
 * Declares the binding type for the search no-data layout. It exposes three text views (a
 * button-style view, a subtitle and a title) as final fields, and provides static inflate and bind
 * factories. The factories without a component argument take DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass R.layout.layout_search_no_data so
 * ViewDataBinding builds the matching concrete binding.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

/**
 * Abstract so that a concrete subclass can supply the located views through the constructor.
 */
public abstract class LayoutSearchNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSearchNoDataToAllPrivileges;

  @NonNull
  public final TextView textViewSearchNoDataSubtitle;

  @NonNull
  public final TextView textViewSearchNoDataTitle;

  /**
   * The concrete binding passes its views here. _localFieldCount is the number of observable slots
   * ViewDataBinding should reserve; LayoutSearchNoDataBindingImpl passes 0.
   */
  public LayoutSearchNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSearchNoDataToAllPrivileges, TextView textViewSearchNoDataSubtitle,
      TextView textViewSearchNoDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearchNoDataToAllPrivileges = buttonSearchNoDataToAllPrivileges;
    this.textViewSearchNoDataSubtitle = textViewSearchNoDataSubtitle;
    this.textViewSearchNoDataTitle = textViewSearchNoDataTitle;
  }

  @NonNull
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link LayoutSearchNoDataBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * @deprecated Use {@link LayoutSearchNoDataBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_no_data, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one, using the default component.
   */
  public static LayoutSearchNoDataBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  /**
   * @deprecated Use {@link LayoutSearchNoDataBinding#bind(View)}
   */
  @Deprecated
  public static LayoutSearchNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, keyed on the no-data layout id.
    return (LayoutSearchNoDataBinding)bind(component, view, R.layout.layout_search_no_data);
  }
}
