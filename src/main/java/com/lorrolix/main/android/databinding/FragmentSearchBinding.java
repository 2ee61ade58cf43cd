/*
 * Declares the binding for the fragment_search layout. It exposes its two included layout bindings
 * as public fields and holds a SearchPrivilegesViewModel variable that subclasses set through the
 * abstract setSearchViewModel. The static inflate and bind overloads without a component supply
 * DataBindingUtil's default component. They forward to the deprecated overloads, which inflate or
 * bind against R.layout.fragment_search.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.SearchPrivilegesViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchListBinding layoutSearchDataList;

  @NonNull
  public final LayoutSearchNoDataBinding layoutSearchNoDataList;

  @Bindable
  protected SearchPrivilegesViewModel mSearchViewModel;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchListBinding layoutSearchDataList,
      LayoutSearchNoDataBinding layoutSearchNoDataList) {
    // _localFieldCount sizes the base class's table of observed sources by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchDataList = layoutSearchDataList;
    this.layoutSearchNoDataList = layoutSearchNoDataList;
  }

  public abstract void setSearchViewModel(
      @Nullable SearchPrivilegesViewModel searchSearchPrivilegesViewModel);

  @Nullable
  public SearchPrivilegesViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_search layout; the base result is cast to
    // this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
