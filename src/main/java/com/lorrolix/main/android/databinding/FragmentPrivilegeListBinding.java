/*
 * Defines the typed view handles and the single deeplink variable for the privilege-list fragment
 * layout, along with static factories that either inflate R.layout.fragment_privilege_list or
 * attach to a view already inflated from it. Every factory ends in a ViewDataBinding helper keyed
 * by that layout id, which builds the concrete subclass and returns it. The subclass fills the
 * final view fields through the constructor and implements the setter. Callers set the deeplink
 * after obtaining the binding, and the subclass applies it to the empty-state button at the next
 * rebind.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorrolix.main.android.R;

public abstract class FragmentPrivilegeListBinding extends ViewDataBinding {
  public final Button btnEmpty;

  public final MaterialCardView cardViewPrivilegeList;

  public final ImageView imageViewSwitchList;

  public final RecyclerView recyclerViewPrivilegeList;

  public final RecyclerView recyclerViewPrivilegeListCategory;

  public final TextView textViewFavEmpty;

  /**
   * Holds the last value given to setEmptyButtonDeeplink; it is null until a value is set, and the
   * getter returns it unchanged.
   */
  protected String mEmptyButtonDeeplink;

  public FragmentPrivilegeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmpty, MaterialCardView cardViewPrivilegeList, ImageView imageViewSwitchList,
      RecyclerView recyclerViewPrivilegeList, RecyclerView recyclerViewPrivilegeListCategory,
      TextView textViewFavEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.cardViewPrivilegeList = cardViewPrivilegeList;
    this.imageViewSwitchList = imageViewSwitchList;
    this.recyclerViewPrivilegeList = recyclerViewPrivilegeList;
    this.recyclerViewPrivilegeListCategory = recyclerViewPrivilegeListCategory;
    this.textViewFavEmpty = textViewFavEmpty;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the button
   * directly.
   */
  public abstract void setEmptyButtonDeeplink(String emptyButtonDeeplink);

  public String getEmptyButtonDeeplink() {
    return mEmptyButtonDeeplink;
  }

  public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized; no component is passed
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Root and attachToRoot are passed straight through, so with attachToRoot true the inflated
    // view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, component);
  }

  public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPrivilegeListBinding>inflateInternal(inflater, R.layout.fragment_privilege_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false means no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<FragmentPrivilegeListBinding>inflateInternal(inflater, R.layout.fragment_privilege_list, null, false, component);
  }

  public static FragmentPrivilegeListBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentPrivilegeListBinding bind(View view, Object component) {
    // The view must be the root of a fragment_privilege_list inflation; the cast relies on the
    // helper returning the binding class registered for that layout id.
    return (FragmentPrivilegeListBinding)bind(component, view, R.layout.fragment_privilege_list);
  }
}
