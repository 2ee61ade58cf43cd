/*
 * Gives typed access to the fragment_offer_black layout: a ConstraintLayout, an ImageView, four
 * TextViews and the nested binding of an included layout. It also holds a slot for an
 * OfferBlackViewModel. Static inflate and bind methods fetch the default DataBindingComponent when
 * none is given and hand the layout id to ViewDataBinding, which creates the concrete subclass.
 * The view model is read through a plain getter from a protected field. Setting it is abstract and
 * implemented by the subclass.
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
import com.lorrolix.main.viewmodel.OfferBlackViewModel;

/**
 * Binding for fragment_offer_black. layoutProfileSysabexUser is the binding of an included
 * layout, not a plain view.
 */
public abstract class FragmentOfferBlackBinding extends ViewDataBinding {
  /**
   * Found by id in the layout rather than by a binding tag, so no value is bound to it; the same
   * holds for the image view below.
   */
  @NonNull
  public final ConstraintLayout clOfferBlackChoosePackage;

  @NonNull
  public final ImageView imageViewOfferBlackChoosePackage;

  /**
   * The concrete binding forwards invalidation, pending-binding checks, the lifecycle owner and
   * execution to this object.
   */
  @NonNull
  public final LayoutOfferBlackCardsBinding layoutProfileSysabexUser;

  @NonNull
  public final TextView textViewOfferBlackChoosePackageSubtitle;

  @NonNull
  public final TextView textViewOfferBlackChoosePackageTitle;

  @NonNull
  public final TextView textViewSubtitleOfferBlack;

  @NonNull
  public final TextView textViewTitleOfferBlack;

  /**
   * Protected so the subclass setter can write it; it stays null until setOfferBlackViewModel is
   * called.
   */
  protected OfferBlackViewModel mOfferBlackViewModel;

  /**
   * _localFieldCount is the number of observables ViewDataBinding tracks for this binding; the
   * subclass passes 1, for the included binding.
   */
  public FragmentOfferBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOfferBlackChoosePackage, ImageView imageViewOfferBlackChoosePackage,
      LayoutOfferBlackCardsBinding layoutProfileSysabexUser,
      TextView textViewOfferBlackChoosePackageSubtitle,
      TextView textViewOfferBlackChoosePackageTitle, TextView textViewSubtitleOfferBlack,
      TextView textViewTitleOfferBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfferBlackChoosePackage = clOfferBlackChoosePackage;
    this.imageViewOfferBlackChoosePackage = imageViewOfferBlackChoosePackage;
    this.layoutProfileSysabexUser = layoutProfileSysabexUser;
    this.textViewOfferBlackChoosePackageSubtitle = textViewOfferBlackChoosePackageSubtitle;
    this.textViewOfferBlackChoosePackageTitle = textViewOfferBlackChoosePackageTitle;
    this.textViewSubtitleOfferBlack = textViewSubtitleOfferBlack;
    this.textViewTitleOfferBlack = textViewTitleOfferBlack;
  }

  @NonNull
  public static FragmentOfferBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view group, the layout_ attributes on the XML root are not turned into layout
    // params, and the view is not attached anywhere.
    return ViewDataBinding.<FragmentOfferBlackBinding>inflateInternal(inflater, R.layout.fragment_offer_black, null, false, component);
  }

  @NonNull
  public static FragmentOfferBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferBlackBinding>inflateInternal(inflater, R.layout.fragment_offer_black, root, attachToRoot, component);
  }

  public static FragmentOfferBlackBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentOfferBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view; the cast narrows
    // it to this type.
    return (FragmentOfferBlackBinding)bind(component, view, R.layout.fragment_offer_black);
  }

  /**
   * The subclass implements this and also routes setVariable with id 12 to it.
   */
  public abstract void setOfferBlackViewModel(@Nullable OfferBlackViewModel offerBlackViewModel);

  @Nullable
  public OfferBlackViewModel getOfferBlackViewModel() {
    return mOfferBlackViewModel;
  }
}
