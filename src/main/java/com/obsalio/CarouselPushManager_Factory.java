/*
 * Supplies CarouselPushManager instances: get() pulls a Context and a NotificationHelper from the
 * two providers on every call and passes them to newInstance, which builds a new manager each
 * time.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;

import javax.inject.Provider;

public final class CarouselPushManager_Factory implements b<CarouselPushManager> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;

  public CarouselPushManager_Factory(Provider<Context> contextProvider, Provider<NotificationHelper> notificationHelperProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public CarouselPushManager get() {
    return newInstance(contextProvider.get(), notificationHelperProvider.get());
  }

  public static CarouselPushManager_Factory create(Provider<Context> contextProvider, Provider<NotificationHelper> notificationHelperProvider) {
    return new CarouselPushManager_Factory(contextProvider, notificationHelperProvider);
  }

  /**
   * The helper arrives as Object and is cast back, so an argument of any other type fails here
   * with ClassCastException.
   */
  public static CarouselPushManager newInstance(Context context, Object notificationHelper) {
    return new CarouselPushManager(context, (NotificationHelper) notificationHelper);
  }
}
