/*
 * Defines the typed handles for the profile fragment layout: two nested bindings for the included
 * user-type sections, two lists, two text views, and a ProfileViewModel variable. Static factories
 * inflate R.layout.fragment_profile or attach to an existing view, and every one returns through a
 * ViewDataBinding helper keyed by that layout id. After creating the binding, a caller sets the
 * view model and a lifecycle owner. The subclass then reads the model's streams and uses them to
 * drive the header texts and section visibility.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * This is a full binding object for the included layout, not a view; its root view is reached
   * through getRoot().
   */
  public final LayoutProfileNonSysabexBinding layoutProfileNonSysabexUser;

  public final LayoutProfileSysabexUserBinding layoutProfileSysabexUser;

  public final RecyclerView recyclerViewSingleList;

  public final RecyclerView recyclerViewStandardList;

  public final TextView textViewProfileName;

  public final TextView textViewProfilePlatinumPrivilege;

  /**
   * Holds the last model given to setProfileViewModel; it is null until set, and the getter
   * returns it unchanged.
   */
  protected ProfileViewModel mProfileViewModel;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProfileNonSysabexBinding layoutProfileNonSysabexUser,
      LayoutProfileSysabexUserBinding layoutProfileSysabexUser,
      RecyclerView recyclerViewSingleList, RecyclerView recyclerViewStandardList,
      TextView textViewProfileName, TextView textViewProfilePlatinumPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProfileNonSysabexUser = layoutProfileNonSysabexUser;
    this.layoutProfileSysabexUser = layoutProfileSysabexUser;
    this.recyclerViewSingleList = recyclerViewSingleList;
    this.recyclerViewStandardList = recyclerViewStandardList;
    this.textViewProfileName = textViewProfileName;
    this.textViewProfilePlatinumPrivilege = textViewProfilePlatinumPrivilege;
  }

  /**
   * Implementations store the model and schedule a rebind that re-reads every value taken from it.
   */
  public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized; no component is passed
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, component);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentProfileBinding bind(View view, Object component) {
    // Works only on a view inflated from fragment_profile; the cast relies on the helper resolving
    // that layout id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
