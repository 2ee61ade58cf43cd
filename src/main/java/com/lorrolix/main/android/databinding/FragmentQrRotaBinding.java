/*
 * Declares the binding for the fragment_qr_rota layout. It exposes the two included layout
 * bindings and the animation image view as public fields, plus a QrRouteViewModel variable that
 * subclasses set through setQrRotaViewModel. Callers get instances from the static inflate and
 * bind methods. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which work against R.layout.fragment_qr_rota.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.viewmodel.QrRouteViewModel;

public abstract class FragmentQrRotaBinding extends ViewDataBinding {
  @NonNull
  public final QrRotaFirstAppearanceBinding layoutQrRotaFirstAppearance;

  @NonNull
  public final QrRotaScanLayoutBinding layoutQrRotaScan;

  @NonNull
  public final ImageView qrRouteAnim;

  @Bindable
  protected QrRouteViewModel mQrRotaViewModel;

  public FragmentQrRotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QrRotaFirstAppearanceBinding layoutQrRotaFirstAppearance,
      QrRotaScanLayoutBinding layoutQrRotaScan, ImageView qrRouteAnim) {
    // _localFieldCount sizes the base class's table of observed sources by index; the
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQrRotaFirstAppearance = layoutQrRotaFirstAppearance;
    this.layoutQrRotaScan = layoutQrRotaScan;
    this.qrRouteAnim = qrRouteAnim;
  }

  public abstract void setQrRotaViewModel(@Nullable QrRouteViewModel qrRotaViewModel);

  @Nullable
  public QrRouteViewModel getQrRotaViewModel() {
    return mQrRotaViewModel;
  }

  @NonNull
  public static FragmentQrRotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrRotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrRotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrRotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrRotaBinding>inflateInternal(inflater, R.layout.fragment_qr_rota, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrRotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentQrRotaBinding>inflateInternal(inflater, R.layout.fragment_qr_rota, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrRotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_qr_rota layout; the base result is cast to
    // this type.
    return (FragmentQrRotaBinding)bind(component, view, R.layout.fragment_qr_rota);
  }
}
