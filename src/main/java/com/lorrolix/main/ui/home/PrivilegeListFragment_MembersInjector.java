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

/**
 * Fills the shared base fragment fields first, then the fragment's own service factory. Providers
 * are stored, and get is called only when injecting.
 */
public final class PrivilegeListFragment_MembersInjector implements mk.a_2<PrivilegeListFragment> {
  private final fm.a_2<DGLoginCoordinator> fastloginProvider;

  private final fm.a_2<AppSettings> appSettingsProvider;

  private final fm.a_2<UserManager> userManagerProvider;

  private final fm.a_2<AnalyticsSender> analyticsSenderProvider;

  private final fm.a_2<AdjustSender> adjustSenderProvider;

  private final fm.a_2<ObsalioSender> obsalioSenderProvider;

  private final fm.a_2<SwitchManager> switchManagerProvider;

  private final fm.a_2<PrivilegeListViewModel.Factory> serviceFactoryProvider;

  public PrivilegeListFragment_MembersInjector(fm.a_2<DGLoginCoordinator> fastloginProvider,
      fm.a_2<AppSettings> appSettingsProvider, fm.a_2<UserManager> userManagerProvider,
      fm.a_2<AnalyticsSender> analyticsSenderProvider, fm.a_2<AdjustSender> adjustSenderProvider,
      fm.a_2<ObsalioSender> obsalioSenderProvider, fm.a_2<SwitchManager> switchManagerProvider,
      fm.a_2<PrivilegeListViewModel.Factory> serviceFactoryProvider) {
    this.fastloginProvider = fastloginProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
    this.switchManagerProvider = switchManagerProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  public static mk.a_2<PrivilegeListFragment> create(
      fm.a_2<DGLoginCoordinator> fastloginProvider, fm.a_2<AppSettings> appSettingsProvider,
      fm.a_2<UserManager> userManagerProvider,
      fm.a_2<AnalyticsSender> analyticsSenderProvider, fm.a_2<AdjustSender> adjustSenderProvider,
      fm.a_2<ObsalioSender> obsalioSenderProvider, fm.a_2<SwitchManager> switchManagerProvider,
      fm.a_2<PrivilegeListViewModel.Factory> serviceFactoryProvider) {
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
    // Runs last, after every base field is set, so the factory is assigned only once the shared
    // fields are in place.
    injectServiceFactory(instance, serviceFactoryProvider.get());
  }

  /**
   * Writes the field directly, so serviceFactory must stay non-private and visible within this
   * package.
   */
  public static void injectServiceFactory(PrivilegeListFragment instance,
      PrivilegeListViewModel.Factory serviceFactory) {
    instance.serviceFactory = serviceFactory;
  }
}
