/*
 * Gives typed access to a layout holding a WebView and two ImageViews, and provides the static
 * ways to inflate or bind it. Each plain overload fetches the default component and passes it to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_webview and returns this type. The constructor only stores the three
 * views in the order it receives them.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lorrolix.main.android.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navbarWebview;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webviewBack;

  /**
   * Views are stored by position. navbarWebview and webviewBack are both ImageViews, so swapping
   * them would compile but wire the wrong views.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navbarWebview, WebView webView, ImageView webviewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navbarWebview = navbarWebview;
    this.webView = webView;
    this.webviewBack = webviewBack;
  }

  /**
   * Reading DataBindingUtil.getDefaultComponent() makes the mapper initialise first. The value itself is unused.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_webview rather than creating a new one.
   */
  public static FragmentWebviewBinding bind(@NonNull View view) {
    // loads the binding utility before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
