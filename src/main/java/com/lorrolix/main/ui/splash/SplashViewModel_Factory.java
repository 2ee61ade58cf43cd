/*
 * Builds SplashViewModel instances for Dagger, taking a StartAppUseCase from the stored provider
 * on each request.
 */
package com.lorrolix.main.ui.splash;

import com.lorrolix.main.usecase.StartAppUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory {
  private final Provider<StartAppUseCase> startAppUseCaseProvider;

  public SplashViewModel_Factory(Provider<StartAppUseCase> startAppUseCaseProvider) {
    this.startAppUseCaseProvider = startAppUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Returns a new view model on every call. Whether the use case inside is shared depends on how
    // the provider is scoped.
    return newInstance(startAppUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<StartAppUseCase> startAppUseCaseProvider) {
    return new SplashViewModel_Factory(startAppUseCaseProvider);
  }

  /**
   * Lets other code construct the view model directly with a use case it already holds, bypassing
   * the provider.
   */
  public static SplashViewModel newInstance(StartAppUseCase startAppUseCase) {
    return new SplashViewModel(startAppUseCase);
  }
}
