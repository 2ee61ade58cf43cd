/*
 * Builds a WebViewInterface from a NavController provider, asking the provider for a controller on
 * each get() and returning a new interface object.
 */
package com.lorrolix.main.ui.webview;

import androidx.navigation.NavController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebViewInterface_Factory implements Factory<WebViewInterface> {
  private final Provider<NavController> navControllerProvider;

  public WebViewInterface_Factory(Provider<NavController> provider) {
    this.navControllerProvider = provider;
  }

  public static WebViewInterface_Factory create(Provider<NavController> provider) {
    return new WebViewInterface_Factory(provider);
  }

  /**
   * Static path for callers that already hold a NavController, so the provider is not consulted.
   */
  public static WebViewInterface newInstance(NavController navController) {
    return new WebViewInterface(navController);
  }

  @Override
  public WebViewInterface get() {
    return newInstance(this.navControllerProvider.get());
  }
}
