/*
 * Builds a DGLoginCoordinator from a DGEnv and an int app ID; each get resolves both providers and
 * passes the values to LoginModule.INSTANCE.
 */
package com.lorrolix.main.di;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.sysabex.dssgate.model.DGEnv;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginModule_ProvideFastLoginFactory implements Factory<DGLoginCoordinator> {
  private final Provider<DGEnv> environmentProvider;

  private final Provider<Integer> appIDProvider;

  public LoginModule_ProvideFastLoginFactory(Provider<DGEnv> environmentProvider,
      Provider<Integer> appIDProvider) {
    this.environmentProvider = environmentProvider;
    this.appIDProvider = appIDProvider;
  }

  @Override
  public DGLoginCoordinator get() {
    // Arguments are evaluated left to right, so the environment is fetched first; intValue unboxes
    // the app ID, and a null Integer from its provider throws NullPointerException before the
    // module is called.
    return provideFastLogin(environmentProvider.get(), appIDProvider.get().intValue());
  }

  public static LoginModule_ProvideFastLoginFactory create(Provider<DGEnv> environmentProvider,
      Provider<Integer> appIDProvider) {
    return new LoginModule_ProvideFastLoginFactory(environmentProvider, appIDProvider);
  }

  /**
   * Takes the app ID as a primitive, so callers with an int skip the boxing in get.
   */
  public static DGLoginCoordinator provideFastLogin(DGEnv environment, int appID) {
    DGLoginCoordinator coordinator = LoginModule.INSTANCE.provideFastLogin(environment, appID);
    // The coordinator passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(coordinator);
    return coordinator;
  }
}
