/*
 * Supplies the FirebaseAnalytics instance from AnalyticsModule.INSTANCE through a single factory
 * object; get and the static provideFirebaseAnalytics run the same path, so each get calls the
 * module again.
 */
package com.lorrolix.main.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    FirebaseAnalytics analytics = AnalyticsModule.INSTANCE.provideFirebaseAnalytics();
    // The instance passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }

  /**
   * Holds the one factory object, created by the JVM the first time create reaches this class.
   */
  public static final class InstanceHolder {
    private static final AnalyticsModule_ProvideFirebaseAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideFirebaseAnalyticsFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }
}
