/*
 * Holds the five views of the step counter agreement layout: two button texts, a close icon, a
 * body text and a title. Static factories either inflate fragment_step_counter_agreement or bind
 * an existing view tree into this type. Subclasses do the view lookup and apply any values to the
 * views.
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

import com.lorrolix.main.android.R;

/**
 * The fields are public and final, so a screen can reach each view directly once the binding
 * exists; all are declared non-null.
 */
public abstract class FragmentStepCounterAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonStepAgreementApprove;

  @NonNull
  public final TextView buttonStepAgreementCancel;

  @NonNull
  public final ImageView imageViewStepCounterAgreementClose;

  @NonNull
  public final TextView textViewStepAgreement;

  @NonNull
  public final TextView textViewStepAgreementTitle;

  /**
   * Views arrive in this fixed order, so a subclass must cast each slot to match its position; for
   * instance, the Impl passes slot 2 as the approve button and slot 1 as the title.
   */
  public FragmentStepCounterAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonStepAgreementApprove, TextView buttonStepAgreementCancel,
      ImageView imageViewStepCounterAgreementClose, TextView textViewStepAgreement,
      TextView textViewStepAgreementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStepAgreementApprove = buttonStepAgreementApprove;
    this.buttonStepAgreementCancel = buttonStepAgreementCancel;
    this.imageViewStepCounterAgreementClose = imageViewStepCounterAgreementClose;
    this.textViewStepAgreement = textViewStepAgreement;
    this.textViewStepAgreementTitle = textViewStepAgreementTitle;
  }

  @NonNull
  public static FragmentStepCounterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component and delegates to the deprecated overload that
    // receives it explicitly.
    return FragmentStepCounterAgreementBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepCounterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentStepCounterAgreementBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepCounterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_step_counter_agreement into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentStepCounterAgreementBinding>inflateInternal(inflater, R.layout.fragment_step_counter_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStepCounterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepCounterAgreementBinding>inflateInternal(inflater, R.layout.fragment_step_counter_agreement, null, false, component);
  }

  public static FragmentStepCounterAgreementBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from fragment_step_counter_agreement, using the
    // default component.
    return FragmentStepCounterAgreementBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepCounterAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStepCounterAgreementBinding)bind(component, view, R.layout.fragment_step_counter_agreement);
  }
}
