/*
 * Creates a HomeViewModel from a GetHomePageUseCase provider; every get() fetches a use case and
 * returns a new view model.
 */
package com.lorrolix.main.viewmodel;

import com.lorrolix.main.usecase.GetHomePageUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetHomePageUseCase> getHomePageUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetHomePageUseCase> provider) {
    this.getHomePageUseCaseProvider = provider;
  }

  public static HomeViewModel_Factory create(Provider<GetHomePageUseCase> provider) {
    return new HomeViewModel_Factory(provider);
  }

  /**
   * Used when a GetHomePageUseCase is already available; it skips the provider and builds a new
   * view model per call.
   */
  public static HomeViewModel newInstance(GetHomePageUseCase getHomePageUseCase) {
    return new HomeViewModel(getHomePageUseCase);
  }

  @Override
  public HomeViewModel get() {
    return newInstance(this.getHomePageUseCaseProvider.get());
  }
}
