/*
 * Fills a StepCounterIntroFragment's injectable fields from eight stored providers. Seven values
 * go to fields declared on the base fragment, set through the base class's static injectors. The
 * eighth, distributeType, belongs to the intro fragment and is assigned directly. Each
 * injectMembers call asks every provider again, so an unscoped binding yields a fresh object per
 * injection.
 */
package com.lorrolix.main.ui.stepcounter;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.SwitchManager;
import com.lorrolix.main.base.BaseFragment_MembersInjector;
import com.lorrolix.main.core.UserManager;
import com.lorrolix.main.di.DistributeType;
import com.lorrolix.main.settings.AppSettings;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StepCounterIntroFragment_MembersInjector implements MembersInjector<StepCounterIntroFragment> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until injectMembers
   * runs.
   */
  private final Provider<DGLoginCoordinator> fastloginProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<ObsalioSender> obsalioSenderProvider;

  private final Provider<SwitchManager> switchManagerProvider;

  private final Provider<DistributeType> distributeTypeProvider;

  /**
   * The argument order here must match create and the order in which the component passes its
   * providers.
   */
  public StepCounterIntroFragment_MembersInjector(Provider<DGLoginCoordinator> fastloginProvider,
      Provider<AppSettings> appSettingsProvider, Provider<UserManager> userManagerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<ObsalioSender> obsalioSenderProvider,
      Provider<SwitchManager> switchManagerProvider,
      Provider<DistributeType> distributeTypeProvider) {
    this.fastloginProvider = fastloginProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
    this.switchManagerProvider = switchManagerProvider;
    this.distributeTypeProvider = distributeTypeProvider;
  }

  public static MembersInjector<StepCounterIntroFragment> create(
      Provider<DGLoginCoordinator> fastloginProvider, Provider<AppSettings> appSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<ObsalioSender> obsalioSenderProvider,
      Provider<SwitchManager> switchManagerProvider,
      Provider<DistributeType> distributeTypeProvider) {
    // Static entry point with the same argument order as the constructor. It returns the injector
    // typed as a MembersInjector.
    return new StepCounterIntroFragment_MembersInjector(fastloginProvider, appSettingsProvider, userManagerProvider, analyticsSenderProvider, adjustSenderProvider, obsalioSenderProvider, switchManagerProvider, distributeTypeProvider);
  }

  @Override
  public void injectMembers(StepCounterIntroFragment instance) {
    // The base-class fields are filled first, in this fixed order, then the subclass field. An
    // exception from any provider leaves the remaining fields unset.
    BaseFragment_MembersInjector.injectFastlogin(instance, fastloginProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseFragment_MembersInjector.injectAdjustSender(instance, adjustSenderProvider.get());
    BaseFragment_MembersInjector.injectObsalioSender(instance, obsalioSenderProvider.get());
    BaseFragment_MembersInjector.injectSwitchManager(instance, switchManagerProvider.get());
    // Only this field is declared on StepCounterIntroFragment itself, so it uses the local static
    // setter rather than the base class's injector.
    injectDistributeType(instance, distributeTypeProvider.get());
  }

  public static void injectDistributeType(StepCounterIntroFragment instance,
      DistributeType distributeType) {
    // The field is written directly, so distributeType must stay non-private and visible within
    // this package for this to compile.
    instance.distributeType = distributeType;
  }
}
