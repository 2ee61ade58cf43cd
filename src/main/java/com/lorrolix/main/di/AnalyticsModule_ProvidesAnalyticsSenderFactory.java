/*
 * Builds an AnalyticsSender from a FirebaseAnalytics and an ObsalioSender. Unlike the
 * argument-free factories, each instance keeps two providers, and every get resolves both and
 * passes them to AnalyticsModule.INSTANCE, so how often the dependencies are created is up to
 * those providers.
 */
package com.lorrolix.main.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrolix.main.util.analytics.AnalyticsSender;
import com.lorrolix.main.util.obsalio.ObsalioSender;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesAnalyticsSenderFactory implements Factory<AnalyticsSender> {
  /**
   * Resolved anew on each get; this class caches neither value.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ObsalioSender> obsalioSenderProvider;

  public AnalyticsModule_ProvidesAnalyticsSenderFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ObsalioSender> obsalioSenderProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
  }

  @Override
  public AnalyticsSender get() {
    // Both dependencies are resolved on each get, in order: Firebase first, then Obsalio.
    return providesAnalyticsSender(firebaseAnalyticsProvider.get(), obsalioSenderProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared InstanceHolder factories.
   */
  public static AnalyticsModule_ProvidesAnalyticsSenderFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ObsalioSender> obsalioSenderProvider) {
    return new AnalyticsModule_ProvidesAnalyticsSenderFactory(firebaseAnalyticsProvider, obsalioSenderProvider);
  }

  /**
   * Callable with values directly, skipping the providers; the result must be non-null or the
   * check below throws NullPointerException.
   */
  public static AnalyticsSender providesAnalyticsSender(FirebaseAnalytics firebaseAnalytics,
      ObsalioSender obsalioSender) {
    AnalyticsSender analyticsSender = AnalyticsModule.INSTANCE.providesAnalyticsSender(firebaseAnalytics, obsalioSender);
    // The result passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(analyticsSender);
    return analyticsSender;
  }
}
