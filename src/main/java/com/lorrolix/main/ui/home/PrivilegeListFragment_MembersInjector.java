/*
 * Fills the injectable fields of a PrivilegeListFragment from eight providers. Seven values are
 * set through the static setters of BaseFragment_MembersInjector, and the view-model factory is
 * written straight into the fragment's serviceFactory field. The constructor and create only store
 * the providers. Nothing is fetched until injectMembers runs, which calls get on each provider
 * once per fragment it injects.
 */
package com.lorrolix.main.ui.home;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.SwitchManager;
import com.lorrolix.main.base.BaseFragment_MembersInjector;
import com.lorrolix.main.core.UserManager;
import com.lorrolix.main.settings.AppSettings;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;
import com.lorrolix.main.viewmodel.PrivilegeListViewModel;

public final class PrivilegeListFragment_MembersInjector implements dagger.MembersInjector<PrivilegeListFragment> {
  private final javax.inject.Provider<DGLoginCoordinator> fastloginProvider;

  private final javax.inject.Provider<AppSettings> appSettingsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<AnalyticsSender> analyticsSenderProvider;

  private final javax.inject.Provider<AdjustSender> adjustSenderProvider;

  private final javax.inject.Provider<ObsalioSender> obsalioSenderProvider;

  private final javax.inject.Provider<SwitchManager> switchManagerProvider;

  /**
   * Supplies the one value this class sets itself rather than through
   * BaseFragment_MembersInjector.
   */
  private final javax.inject.Provider<PrivilegeListViewModel.Factory> serviceFactoryProvider;

  /**
   * Stores the providers without calling them, so their cost and any failure are deferred to
   * injectMembers.
   */
  public PrivilegeListFragment_MembersInjector(javax.inject.Provider<DGLoginCoordinator> fastloginProvider,
      javax.inject.Provider<AppSettings> appSettingsProvider, javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<AnalyticsSender> analyticsSenderProvider, javax.inject.Provider<AdjustSender> adjustSenderProvider,
      javax.inject.Provider<ObsalioSender> obsalioSenderProvider, javax.inject.Provider<SwitchManager> switchManagerProvider,
      javax.inject.Provider<PrivilegeListViewModel.Factory> serviceFactoryProvider) {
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
   * Builds an injector from the same eight providers, in the same order as the constructor.
   */
  public static dagger.MembersInjector<PrivilegeListFragment> create(
      javax.inject.Provider<DGLoginCoordinator> fastloginProvider, javax.inject.Provider<AppSettings> appSettingsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<AnalyticsSender> analyticsSenderProvider, javax.inject.Provider<AdjustSender> adjustSenderProvider,
      javax.inject.Provider<ObsalioSender> obsalioSenderProvider, javax.inject.Provider<SwitchManager> switchManagerProvider,
      javax.inject.Provider<PrivilegeListViewModel.Factory> serviceFactoryProvider) {
    return new PrivilegeListFragment_MembersInjector(fastloginProvider, appSettingsProvider, userManagerProvider, analyticsSenderProvider, adjustSenderProvider, obsalioSenderProvider, switchManagerProvider, serviceFactoryProvider);
  }

  @Override
  public void injectMembers(PrivilegeListFragment instance) {
    BaseFragment_MembersInjector.injectFastlogin(instance, fastloginProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseFragment_MembersInjector.injectAdjustSender(instance, adjustSenderProvider.get());
    BaseFragment_MembersInjector.injectObsalioSender(instance, obsalioSenderProvider.get());
    BaseFragment_MembersInjector.injectSwitchManager(instance, switchManagerProvider.get());
    injectServiceFactory(instance, serviceFactoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. Because it assigns
   * instance.serviceFactory directly, that field must stay visible to this package.
   */
  public static void injectServiceFactory(PrivilegeListFragment instance,
      PrivilegeListViewModel.Factory serviceFactory) {
    instance.serviceFactory = serviceFactory;
  }
}
