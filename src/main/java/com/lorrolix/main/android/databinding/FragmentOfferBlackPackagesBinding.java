/*
 * Exposes a MaterialCardView, a RecyclerView and a TextView of the fragment_offer_black_packages
 * layout as final fields, and provides the usual ways to obtain the binding. The non-deprecated
 * inflate and bind overloads read the default DataBindingComponent and delegate to the overloads
 * that take a component. Those pass the layout id to ViewDataBinding so it builds the matching
 * concrete binding. No variables or accessors are declared beyond the three views.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorrolix.main.android.R;

public abstract class FragmentOfferBlackPackagesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding resolves, and final, so a
   * caller may keep the reference.
   */
  @NonNull
  public final MaterialCardView cardViewOfferBlackPackages;

  @NonNull
  public final RecyclerView recyclerViewOfferBlackPackages;

  @NonNull
  public final TextView textViewOfferBlackPackagesTitle;

  /**
   * Stores the three views in parameter order. The concrete binding must pass them in this same
   * order, or the fields point at the wrong views.
   */
  public FragmentOfferBlackPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewOfferBlackPackages,
      RecyclerView recyclerViewOfferBlackPackages, TextView textViewOfferBlackPackagesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOfferBlackPackages = cardViewOfferBlackPackages;
    this.recyclerViewOfferBlackPackages = recyclerViewOfferBlackPackages;
    this.textViewOfferBlackPackagesTitle = textViewOfferBlackPackagesTitle;
  }

  @NonNull
  public static FragmentOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the inflated root unattached, for a caller that adds
    // it to a parent itself.
    return ViewDataBinding.<FragmentOfferBlackPackagesBinding>inflateInternal(inflater, R.layout.fragment_offer_black_packages, null, false, component);
  }

  @NonNull
  public static FragmentOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBlackPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; only when attachToRoot is true is the inflated view also added
    // to root.
    return ViewDataBinding.<FragmentOfferBlackPackagesBinding>inflateInternal(inflater, R.layout.fragment_offer_black_packages, root, attachToRoot, component);
  }

  public static FragmentOfferBlackPackagesBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentOfferBlackPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding creates for view, and the cast narrows
    // that result to this type.
    return (FragmentOfferBlackPackagesBinding)bind(component, view, R.layout.fragment_offer_black_packages);
  }
}
