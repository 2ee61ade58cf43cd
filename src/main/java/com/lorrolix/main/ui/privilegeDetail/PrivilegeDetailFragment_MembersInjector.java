/*
 * Fills PrivilegeDetailFragment's injectable fields. Each of the eight providers is queried once
 * per injectMembers call. The seven fields declared in BaseFragment are set through
 * BaseFragment_MembersInjector first, and then the fragment's own serviceFactory field is set. The
 * fragment stores the factory and calls it with a categoryId to build PrivilegeDetailViewModel.
 */
package com.lorrolix.main.ui.privilegeDetail;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.SwitchManager;
import com.lorrolix.main.base.BaseFragment_MembersInjector;
import com.lorrolix.main.core.UserManager;
import com.lorrolix.main.settings.AppSettings;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrivilegeDetailFragment_MembersInjector implements MembersInjector<PrivilegeDetailFragment> {
  /**
   * Source for the BaseFragment field set by injectFastlogin.
   */
  private final Provider<DGLoginCoordinator> fastloginProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<ObsalioSender> obsalioSenderProvider;

  private final Provider<SwitchManager> switchManagerProvider;

  /**
   * Supplies the factory whose create(categoryId) builds PrivilegeDetailViewModel.
   */
  private final Provider<PrivilegeDetailViewModel.Factory> serviceFactoryProvider;

  public PrivilegeDetailFragment_MembersInjector(
      Provider<DGLoginCoordinator> fastloginProvider, Provider<AppSettings> appSettingsProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider, Provider<ObsalioSender> obsalioSenderProvider,
      Provider<SwitchManager> switchManagerProvider,
      Provider<PrivilegeDetailViewModel.Factory> serviceFactoryProvider) {
    this.fastloginProvider = fastloginProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
    this.switchManagerProvider = switchManagerProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  /**
   * Same as the constructor. The argument order must match, because all eight are positional
   * providers of distinct types.
   */
  public static MembersInjector<PrivilegeDetailFragment> create(
      Provider<DGLoginCoordinator> fastloginProvider, Provider<AppSettings> appSettingsProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider, Provider<ObsalioSender> obsalioSenderProvider,
      Provider<SwitchManager> switchManagerProvider,
      Provider<PrivilegeDetailViewModel.Factory> serviceFactoryProvider) {
    return new PrivilegeDetailFragment_MembersInjector(fastloginProvider, appSettingsProvider, userManagerProvider, analyticsSenderProvider, adjustSenderProvider, obsalioSenderProvider, switchManagerProvider, serviceFactoryProvider);
  }

  @Override
  public void injectMembers(PrivilegeDetailFragment instance) {
    // Base-class fields go first, so by the time serviceFactory is set the shared fields are
    // already present.
    BaseFragment_MembersInjector.injectFastlogin(instance, fastloginProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseFragment_MembersInjector.injectAdjustSender(instance, adjustSenderProvider.get());
    BaseFragment_MembersInjector.injectObsalioSender(instance, obsalioSenderProvider.get());
    BaseFragment_MembersInjector.injectSwitchManager(instance, switchManagerProvider.get());
    // The fragment's own field is set last, through the static helper below.
    injectServiceFactory(instance, serviceFactoryProvider.get());
  }

  /**
   * Static so it can also be used without an injector instance. It writes the field directly, so
   * serviceFactory must not be private to this package.
   */
  public static void injectServiceFactory(PrivilegeDetailFragment instance,
      PrivilegeDetailViewModel.Factory serviceFactory) {
    instance.serviceFactory = serviceFactory;
  }
}
