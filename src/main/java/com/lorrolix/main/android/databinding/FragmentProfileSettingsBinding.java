/*
 * Declares the typed view handles and the two view-model slots for the profile settings screen,
 * along with static factories that inflate the fragment_profile_settings layout or attach to a
 * view already inflated from it. The concrete subclass passes the located views into the
 * constructor and implements the two setters, which store a view model and schedule a rebind.
 * Callers build an instance through inflate or bind, then hand it a ProfileViewModel and a
 * ProfileSettingsViewModel. The getters return whatever was last stored.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.ProfileSettingsViewModel;
import com.lorrolix.main.viewmodel.ProfileViewModel;

/**
 * Abstract so that the code driving view updates lives in the subclass; this type exposes only the
 * views and view-model accessors a fragment needs.
 */
public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so the subclass constructor must supply a real
   * view for every parameter.
   */
  @NonNull
  public final ImageView imageViewProfilePersonalInformation;

  @NonNull
  public final ImageView imageViewProfilePersonalInformationNext;

  @NonNull
  public final ImageView imageViewProfileSettingsHealth;

  @NonNull
  public final ImageView imageViewProfileSettingsLocation;

  @NonNull
  public final ImageView imageViewProfileSettingsNotification;

  /**
   * The three switch fields are plain ImageViews; their on or off look comes from the background
   * drawable the subclass sets, not from a checked state.
   */
  @NonNull
  public final ImageView switchProfileSettingsHealth;

  @NonNull
  public final ImageView switchProfileSettingsLocation;

  @NonNull
  public final ImageView switchProfileSettingsNotification;

  @NonNull
  public final TextView textViewLogOut;

  @NonNull
  public final TextView textViewProfilePersonalInformationName;

  @NonNull
  public final TextView textViewProfilePersonalInformationTitle;

  @NonNull
  public final TextView textViewProfileSettingsHealthState;

  @NonNull
  public final TextView textViewProfileSettingsHealthTitle;

  @NonNull
  public final TextView textViewProfileSettingsLocationState;

  @NonNull
  public final TextView textViewProfileSettingsLocationTitle;

  @NonNull
  public final TextView textViewProfileSettingsNotificationState;

  @NonNull
  public final TextView textViewProfileSettingsNotificationTitle;

  /**
   * These View fields are handles to views that no binding expression writes to.
   */
  @NonNull
  public final View viewPersonalInformation;

  @NonNull
  public final View viewProfileBg;

  @NonNull
  public final View viewProfilePersonalInformation;

  @NonNull
  public final View viewProfileSettingsHealth;

  @NonNull
  public final View viewProfileSettingsLocation;

  @NonNull
  public final View viewProfileSettingsNotification;

  /**
   * Holds the last profile view model given to the setter; the subclass reads it at each rebind
   * pass, and it stays null until a model is set.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  @Bindable
  protected ProfileSettingsViewModel mProfileSettingsViewModel;

  /**
   * Parameters are positional, so any change in their order must be matched in the subclass call,
   * or views would be cast into the wrong fields.
   */
  public FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProfilePersonalInformation, ImageView imageViewProfilePersonalInformationNext,
      ImageView imageViewProfileSettingsHealth, ImageView imageViewProfileSettingsLocation,
      ImageView imageViewProfileSettingsNotification, ImageView switchProfileSettingsHealth,
      ImageView switchProfileSettingsLocation, ImageView switchProfileSettingsNotification,
      TextView textViewLogOut, TextView textViewProfilePersonalInformationName,
      TextView textViewProfilePersonalInformationTitle, TextView textViewProfileSettingsHealthState,
      TextView textViewProfileSettingsHealthTitle, TextView textViewProfileSettingsLocationState,
      TextView textViewProfileSettingsLocationTitle, TextView textViewProfileSettingsNotificationState,
      TextView textViewProfileSettingsNotificationTitle, View viewPersonalInformation, View viewProfileBg,
      View viewProfilePersonalInformation, View viewProfileSettingsHealth, View viewProfileSettingsLocation,
      View viewProfileSettingsNotification) {
    // The base class receives the count of observable fields the subclass tracks, which sizes its
    // listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfilePersonalInformation = imageViewProfilePersonalInformation;
    this.imageViewProfilePersonalInformationNext = imageViewProfilePersonalInformationNext;
    this.imageViewProfileSettingsHealth = imageViewProfileSettingsHealth;
    this.imageViewProfileSettingsLocation = imageViewProfileSettingsLocation;
    this.imageViewProfileSettingsNotification = imageViewProfileSettingsNotification;
    this.switchProfileSettingsHealth = switchProfileSettingsHealth;
    this.switchProfileSettingsLocation = switchProfileSettingsLocation;
    this.switchProfileSettingsNotification = switchProfileSettingsNotification;
    this.textViewLogOut = textViewLogOut;
    this.textViewProfilePersonalInformationName = textViewProfilePersonalInformationName;
    this.textViewProfilePersonalInformationTitle = textViewProfilePersonalInformationTitle;
    this.textViewProfileSettingsHealthState = textViewProfileSettingsHealthState;
    this.textViewProfileSettingsHealthTitle = textViewProfileSettingsHealthTitle;
    this.textViewProfileSettingsLocationState = textViewProfileSettingsLocationState;
    this.textViewProfileSettingsLocationTitle = textViewProfileSettingsLocationTitle;
    this.textViewProfileSettingsNotificationState = textViewProfileSettingsNotificationState;
    this.textViewProfileSettingsNotificationTitle = textViewProfileSettingsNotificationTitle;
    this.viewPersonalInformation = viewPersonalInformation;
    this.viewProfileBg = viewProfileBg;
    this.viewProfilePersonalInformation = viewProfilePersonalInformation;
    this.viewProfileSettingsHealth = viewProfileSettingsHealth;
    this.viewProfileSettingsLocation = viewProfileSettingsLocation;
    this.viewProfileSettingsNotification = viewProfileSettingsNotification;
  }

  /**
   * The implementation stores the model, marks it dirty and asks for a rebind; passing null is
   * allowed.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setProfileSettingsViewModel(
      @Nullable ProfileSettingsViewModel profileSettingsViewModel);

  /**
   * Returns null until a settings view model has been set.
   */
  @Nullable
  public ProfileSettingsViewModel getProfileSettingsViewModel() {
    return mProfileSettingsViewModel;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_profile_settings layout and returns the binding for its root; with
    // attachToRoot false the view is not added to root.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  /**
   * Binds to a view that was inflated from fragment_profile_settings, using no binding component.
   */
  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view, Object component) {
    // The base bind call checks the view against the layout id; the result is cast to this type.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
