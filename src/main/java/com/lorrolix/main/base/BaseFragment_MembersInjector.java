/*
 * Fills seven dependency fields of a BaseFragment, each from its own Provider held in a matching
 * final field. injectMembers calls every provider once and hands each result to a static per-field
 * setter. Those setters can also be called alone to set a single field. The setters write straight
 * to the fields, so the fields must not be private, and they are filled only after the fragment
 * object exists, never during its constructor.
 */
package com.lorrolix.main.base;

import androidx.databinding.ViewDataBinding;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.SwitchManager;
import com.lorrolix.main.core.UserManager;
import com.lorrolix.main.settings.AppSettings;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;

public final class BaseFragment_MembersInjector<T extends ViewDataBinding> implements dagger.MembersInjector<BaseFragment<T>> {
  private final javax.inject.Provider<DGLoginCoordinator> fastloginProvider;

  private final javax.inject.Provider<AppSettings> appSettingsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<AnalyticsSender> analyticsSenderProvider;

  private final javax.inject.Provider<AdjustSender> adjustSenderProvider;

  private final javax.inject.Provider<ObsalioSender> obsalioSenderProvider;

  private final javax.inject.Provider<SwitchManager> switchManagerProvider;

  /**
   * Providers are only stored here, not resolved, so no dependency is created until injectMembers
   * runs.
   */
  public BaseFragment_MembersInjector(javax.inject.Provider<DGLoginCoordinator> fastloginProvider,
      javax.inject.Provider<AppSettings> appSettingsProvider, javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<AnalyticsSender> analyticsSenderProvider,
      javax.inject.Provider<AdjustSender> adjustSenderProvider,
      javax.inject.Provider<ObsalioSender> obsalioSenderProvider,
      javax.inject.Provider<SwitchManager> switchManagerProvider) {
    this.fastloginProvider = fastloginProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
    this.switchManagerProvider = switchManagerProvider;
  }

  /**
   * T is inferred at the call site, so the same factory builds an injector for any BaseFragment
   * binding type. The result is typed as the MembersInjector interface.
   */
  public static <T extends ViewDataBinding> dagger.MembersInjector<BaseFragment<T>> create(
      javax.inject.Provider<DGLoginCoordinator> fastloginProvider, javax.inject.Provider<AppSettings> appSettingsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<AnalyticsSender> analyticsSenderProvider,
      javax.inject.Provider<AdjustSender> adjustSenderProvider, javax.inject.Provider<ObsalioSender> obsalioSenderProvider,
      javax.inject.Provider<SwitchManager> switchManagerProvider) {
    return new BaseFragment_MembersInjector<T>(fastloginProvider, appSettingsProvider, userManagerProvider, analyticsSenderProvider, adjustSenderProvider, obsalioSenderProvider, switchManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Fields are assigned in this fixed order, with one provider get per field on each injection.
    // If a provider throws, the fields before it are already set and the ones after it keep their
    // previous values.
    injectFastlogin(instance, fastloginProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectObsalioSender(instance, obsalioSenderProvider.get());
    injectSwitchManager(instance, switchManagerProvider.get());
  }

  /**
   * This setter and the six below it bypass the providers and assign the given value directly.
   * They do not check it, so a null argument leaves the field null.
   */
  public static <T extends ViewDataBinding> void injectFastlogin(BaseFragment<T> instance,
      DGLoginCoordinator fastlogin) {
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
    // Calling injectMembers again on the same fragment overwrites every field with fresh provider
    // results.
    instance.switchManager = switchManager;
  }
}
