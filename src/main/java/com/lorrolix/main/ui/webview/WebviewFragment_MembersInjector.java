/*
 * Fills the injected fields of an existing WebviewFragment, which is how a fragment created
 * outside the graph receives its dependencies. The class holds eight providers. injectMembers
 * draws one value from each, routes the first seven to BaseFragment_MembersInjector setters for
 * inherited fields, and sets the fragment's own webViewInterface last.
 */
package com.lorrolix.main.ui.webview;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.SwitchManager;
import com.lorrolix.main.base.BaseFragment_MembersInjector;
import com.lorrolix.main.core.UserManager;
import com.lorrolix.main.settings.AppSettings;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;

import kf.Provider;

import td.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewFragment_MembersInjector implements MembersInjector<WebviewFragment> {
  // This provider supplies the DGLoginCoordinator. It is named fastlogin to match the base-class
  // setter injectFastlogin that it feeds.
  private final Provider<DGLoginCoordinator> fastloginProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<ObsalioSender> obsalioSenderProvider;

  private final Provider<SwitchManager> switchManagerProvider;

  private final Provider<WebViewInterface> webViewInterfaceProvider;

  // The providers are only stored, not called, so creating the injector resolves no dependency.
  public WebviewFragment_MembersInjector(Provider<DGLoginCoordinator> fastloginProvider,
      Provider<AppSettings> appSettingsProvider, Provider<UserManager> userManagerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider, Provider<ObsalioSender> obsalioSenderProvider,
      Provider<SwitchManager> switchManagerProvider,
      Provider<WebViewInterface> webViewInterfaceProvider) {
    this.fastloginProvider = fastloginProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
    this.switchManagerProvider = switchManagerProvider;
    this.webViewInterfaceProvider = webViewInterfaceProvider;
  }

  // This static factory takes the same parameter order as the constructor and returns the
  // MembersInjector interface type.
  public static MembersInjector<WebviewFragment> create(
      Provider<DGLoginCoordinator> fastloginProvider, Provider<AppSettings> appSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider, Provider<ObsalioSender> obsalioSenderProvider,
      Provider<SwitchManager> switchManagerProvider,
      Provider<WebViewInterface> webViewInterfaceProvider) {
    return new WebviewFragment_MembersInjector(fastloginProvider, appSettingsProvider, userManagerProvider, analyticsSenderProvider, adjustSenderProvider, obsalioSenderProvider, switchManagerProvider, webViewInterfaceProvider);
  }

  // Each provider's get runs once per injection. Whether fragments share an instance therefore
  // depends on how each provider is scoped.
  @Override
  public void injectMembers(WebviewFragment instance) {
    // Inherited fields are set before the fragment's own field. If a provider throws partway
    // through, the fragment is left partly injected.
    BaseFragment_MembersInjector.injectFastlogin(instance, fastloginProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseFragment_MembersInjector.injectAdjustSender(instance, adjustSenderProvider.get());
    BaseFragment_MembersInjector.injectObsalioSender(instance, obsalioSenderProvider.get());
    BaseFragment_MembersInjector.injectSwitchManager(instance, switchManagerProvider.get());
    injectWebViewInterface(instance, webViewInterfaceProvider.get());
  }

  // This writes the field directly, so webViewInterface cannot be private. The static helper also
  // lets a caller inject just this one field.
  public static void injectWebViewInterface(WebviewFragment instance,
      WebViewInterface webViewInterface) {
    instance.webViewInterface = webViewInterface;
  }
}
