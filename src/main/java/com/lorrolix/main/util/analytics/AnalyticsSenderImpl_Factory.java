/*
 * Builds an AnalyticsSenderImpl from two providers, one for FirebaseAnalytics and one for
 * ObsalioSender. Each get() asks both providers again and returns a new sender, so whether the
 * same dependency instances come back depends on how those providers are scoped, not on this
 * factory.
 */
package com.lorrolix.main.util.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrolix.main.util.obsalio.ObsalioSender;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsSenderImpl_Factory implements Factory<AnalyticsSenderImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ObsalioSender> obsalioSenderProvider;

  public AnalyticsSenderImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ObsalioSender> obsalioSenderProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.obsalioSenderProvider = obsalioSenderProvider;
  }

  @Override
  public AnalyticsSenderImpl get() {
    // Firebase is fetched before the Obsalio sender, matching the constructor's argument order.
    return newInstance(firebaseAnalyticsProvider.get(), obsalioSenderProvider.get());
  }

  /**
   * Static helper for callers that hold the providers; it returns a new factory on each call and
   * caches nothing.
   */
  public static AnalyticsSenderImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ObsalioSender> obsalioSenderProvider) {
    return new AnalyticsSenderImpl_Factory(firebaseAnalyticsProvider, obsalioSenderProvider);
  }

  /**
   * Takes ready instances in the order the constructor expects, firebaseAnalytics first and then
   * obsalioSender, without going through any provider.
   */
  public static AnalyticsSenderImpl newInstance(FirebaseAnalytics firebaseAnalytics,
      ObsalioSender obsalioSender) {
    return new AnalyticsSenderImpl(firebaseAnalytics, obsalioSender);
  }
}
