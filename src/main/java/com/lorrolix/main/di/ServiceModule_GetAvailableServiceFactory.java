/*
 * Supplies the DistributeType returned by ServiceModule.INSTANCE for an Android Context; the
 * factory keeps a Context provider and resolves it on every get before asking the module.
 */
package com.lorrolix.main.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_GetAvailableServiceFactory implements Factory<DistributeType> {
  private final Provider<Context> contextProvider;

  public ServiceModule_GetAvailableServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DistributeType get() {
    return getAvailableService(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given provider.
   */
  public static ServiceModule_GetAvailableServiceFactory create(Provider<Context> contextProvider) {
    return new ServiceModule_GetAvailableServiceFactory(contextProvider);
  }

  /**
   * Can be called with a Context directly; a null result from the module fails the check below
   * with NullPointerException.
   */
  public static DistributeType getAvailableService(Context context) {
    DistributeType availableService = ServiceModule.INSTANCE.getAvailableService(context);
    // The result passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(availableService);
    return availableService;
  }
}
