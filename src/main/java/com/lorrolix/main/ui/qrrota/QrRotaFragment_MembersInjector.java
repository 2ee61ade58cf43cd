/*
 * Fills a QrRotaFragment's injected fields from eight providers. Seven of them feed fields
 * declared on BaseFragment through BaseFragment_MembersInjector, and one feeds QrRotaFragment's
 * own location field. Providers are kept at construction and asked for a value only inside
 * injectMembers. Each injection therefore gets whatever instance the provider yields then, shared
 * or fresh by its own scoping.
 */
package com.lorrolix.main.ui.qrrota;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.lorrolix.main.SwitchManager;
import com.lorrolix.main.base.BaseFragment_MembersInjector;
import com.lorrolix.main.core.UserManager;
import com.lorrolix.main.location.Location;
import com.lorrolix.main.settings.AppSettings;
import com.lorrolix.main.util.adjust.AdjustSender;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QrRotaFragment_MembersInjector implements MembersInjector<QrRotaFragment> {
  /**
   * One provider per injected field, in the same order the constructor takes them.
   */
  private final Provider<DGLoginCoordinator> fastloginProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<ObsalioSender> obsalioSenderProvider;

  private final Provider<SwitchManager> switchManagerProvider;

  private final Provider<Location> locationProvider;

  public QrRotaFragment_MembersInjector(Provider<DGLoginCoordinator> fastloginProvider,
      Provider<AppSettings> appSettingsProvider, Provider<UserManager> userManagerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider, Provider<ObsalioSender> obsalioSenderProvider,
      Provider<SwitchManager> switchManagerProvider, Provider<Location> locationProvider) {
    this.fastloginProvider = fastloginProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
    this.switchManagerProvider = switchManagerProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Static factory equal to the constructor; the argument order must match, since types alone
   * would not catch two swapped providers of the same type.
   */
  public static MembersInjector<QrRotaFragment> create(
      Provider<DGLoginCoordinator> fastloginProvider, Provider<AppSettings> appSettingsProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<ObsalioSender> obsalioSenderProvider, Provider<SwitchManager> switchManagerProvider,
      Provider<Location> locationProvider) {
    return new QrRotaFragment_MembersInjector(fastloginProvider, appSettingsProvider, userManagerProvider, analyticsSenderProvider, adjustSenderProvider, obsalioSenderProvider, switchManagerProvider, locationProvider);
  }

  @Override
  public void injectMembers(QrRotaFragment instance) {
    // Base-class fields are set first and location last, so by the time location is written every
    // BaseFragment field already holds its value.
    BaseFragment_MembersInjector.injectFastlogin(instance, fastloginProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseFragment_MembersInjector.injectAdjustSender(instance, adjustSenderProvider.get());
    BaseFragment_MembersInjector.injectObsalioSender(instance, obsalioSenderProvider.get());
    BaseFragment_MembersInjector.injectSwitchManager(instance, switchManagerProvider.get());
    injectLocation(instance, locationProvider.get());
  }

  /**
   * Writes the field directly, so location must be visible from this package; the value is stored
   * as passed, null included.
   */
  public static void injectLocation(QrRotaFragment instance, Location location) {
    instance.location = location;
  }
}
