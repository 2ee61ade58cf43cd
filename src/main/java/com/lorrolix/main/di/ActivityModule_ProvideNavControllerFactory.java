/*
 * Gets a NavController from an Activity through the ActivityModule singleton and wraps that in a
 * Provider. Each get call asks the Activity provider for a value and passes it on.
 */
package com.lorrolix.main.di;

import android.app.Activity;

import kf.Provider;

import kotlinx.coroutines.Preconditions;

import z0.NavController;

public final class ActivityModule_ProvideNavControllerFactory implements Provider<NavController> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideNavControllerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavController get() {
    return provideNavController(activityProvider.get());
  }

  public static ActivityModule_ProvideNavControllerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideNavControllerFactory(activityProvider);
  }

  /**
   * This static path serves get and any caller that already holds an Activity. The check stops a
   * null from the module here, so callers never receive one.
   */
  public static NavController provideNavController(Activity activity) {
    NavController navController = ActivityModule.INSTANCE.provideNavController(activity);
    Preconditions.checkNotNullFromProvides(navController);
    return navController;
  }
}
