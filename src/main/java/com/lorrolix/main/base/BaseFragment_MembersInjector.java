package com.lorrolix.main.base;

import androidx.databinding.ViewDataBinding;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.SwitchManager;
import com.lorrolix.main.core.UserManager;
import com.lorrolix.main.settings.AppSettings;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;

/**
 * Fills the injectable fields of a BaseFragment after construction from seven providers.
 */
public final class BaseFragment_MembersInjector<T extends ViewDataBinding> implements members.MembersInjector<BaseFragment<T>> {
  private final provider.Provider<DGLoginCoordinator> fastloginProvider;

  private final provider.Provider<AppSettings> appSettingsProvider;

  private final provider.Provider<UserManager> userManagerProvider;

  private final provider.Provider<AnalyticsSender> analyticsSenderProvider;

  private final provider.Provider<AdjustSender> adjustSenderProvider;

  private final provider.Provider<ObsalioSender> obsalioSenderProvider;

  private final provider.Provider<SwitchManager> switchManagerProvider;

  /**
   * Argument order must match the parameter order here; the providers share no type, but swapping
   * them in a caller fails only at compile time if types differ.
   */
  public BaseFragment_MembersInjector(provider.Provider<DGLoginCoordinator> fastloginProvider,
      provider.Provider<AppSettings> appSettingsProvider, provider.Provider<UserManager> userManagerProvider,
      provider.Provider<AnalyticsSender> analyticsSenderProvider,
      provider.Provider<AdjustSender> adjustSenderProvider,
      provider.Provider<ObsalioSender> obsalioSenderProvider,
      provider.Provider<SwitchManager> switchManagerProvider) {
    this.fastloginProvider = fastloginProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
    this.switchManagerProvider = switchManagerProvider;
  }

  public static <T extends ViewDataBinding> members.MembersInjector<BaseFragment<T>> create(
      provider.Provider<DGLoginCoordinator> fastloginProvider, provider.Provider<AppSettings> appSettingsProvider,
      provider.Provider<UserManager> userManagerProvider, provider.Provider<AnalyticsSender> analyticsSenderProvider,
      provider.Provider<AdjustSender> adjustSenderProvider, provider.Provider<ObsalioSender> obsalioSenderProvider,
      provider.Provider<SwitchManager> switchManagerProvider) {
    return new BaseFragment_MembersInjector<T>(fastloginProvider, appSettingsProvider, userManagerProvider, analyticsSenderProvider, adjustSenderProvider, obsalioSenderProvider, switchManagerProvider);
  }

  /**
   * Fields are assigned in a fixed order, one provider get each; a provider that throws leaves the
   * fields after it unassigned.
   */
  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Each call queries the provider afresh, so repeated injections may receive different
    // instances unless the provider is scoped.
    injectFastlogin(instance, fastloginProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectObsalioSender(instance, obsalioSenderProvider.get());
    injectSwitchManager(instance, switchManagerProvider.get());
  }

  /**
   * Static setters allow a single field to be assigned without the other six providers.
   */
  public static <T extends ViewDataBinding> void injectFastlogin(BaseFragment<T> instance,
      DGLoginCoordinator fastlogin) {
    // Writes the field directly, so it must not be private in BaseFragment.
    instance.fastlogin = fastlogin;
  }

  public static <T extends ViewDataBinding> void injectAppSettings(BaseFragment<T> instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static <T extends ViewDataBinding> void injectUserManager(BaseFragment<T> instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static <T extends ViewDataBinding> void injectAnalyticsSender(BaseFragment<T> instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static <T extends ViewDataBinding> void injectAdjustSender(BaseFragment<T> instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static <T extends ViewDataBinding> void injectObsalioSender(BaseFragment<T> instance,
      ObsalioSender obsalioSender) {
    instance.obsalioSender = obsalioSender;
  }

  public static <T extends ViewDataBinding> void injectSwitchManager(BaseFragment<T> instance,
      SwitchManager switchManager) {
    instance.switchManager = switchManager;
  }
}
