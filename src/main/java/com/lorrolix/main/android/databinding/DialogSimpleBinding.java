/*
 * Declares the views of the dialog_simple layout as typed fields on a ViewDataBinding, and sends
 * every inflate and bind overload into the data-binding library with that layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent and forward to the
 * deprecated ones that take the component explicitly. The fields are filled by a subclass, such as
 * DialogSimpleBindingImpl, from the inflated view tree.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorrolix.main.android.R;

public abstract class DialogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Subclasses pass the four views already resolved. _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  public DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNegative, MaterialButton buttonPositive, TextView textViewMessage,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_simple under root, adding the view to root only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, null, false, component);
  }

  public static DialogSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, looked up by the dialog_simple layout id, to this
    // type.
    return (DialogSimpleBinding)bind(component, view, R.layout.dialog_simple);
  }
}
