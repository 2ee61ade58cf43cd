/*
 * Supplies a WebViewInterface that ActivityModule builds from a NavController. The factory pulls
 * that NavController from its own provider each time get is called.
 */
package com.lorrolix.main.di;

import com.lorrolix.main.ui.webview.WebViewInterface;

import kf.Provider;

import kotlinx.coroutines.Preconditions;

import z0.NavController;

public final class ActivityModule_ProvideWebViewInterfaceFactory implements Provider<WebViewInterface> {
  private final Provider<NavController> navControllerProvider;

  public ActivityModule_ProvideWebViewInterfaceFactory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public WebViewInterface get() {
    // The NavController is resolved here, not in the constructor, so building the factory requests
    // nothing until an interface is actually wanted.
    return provideWebViewInterface(navControllerProvider.get());
  }

  public static ActivityModule_ProvideWebViewInterfaceFactory create(
      Provider<NavController> navControllerProvider) {
    return new ActivityModule_ProvideWebViewInterfaceFactory(navControllerProvider);
  }

  /**
   * This can be called without a factory instance. If the module returns null, the check catches
   * it at this point instead of passing it to whoever asked for the interface.
   */
  public static WebViewInterface provideWebViewInterface(NavController navController) {
    WebViewInterface webViewInterface = ActivityModule.INSTANCE.provideWebViewInterface(navController);
    Preconditions.checkNotNullFromProvides(webViewInterface);
    return webViewInterface;
  }
}
