/*
 * Builds BaseFragmentViewModel objects for the dependency graph, taking a UserInfoUseCase from its
 * provider on every get call. create wraps the provider, and newInstance is the plain constructor
 * call that get delegates to.
 */
package com.lorrolix.main.base;

import com.lorrolix.main.usecase.UserInfoUseCase;

import dagger.internal.Factory;

public final class BaseFragmentViewModel_Factory implements Factory {
  private final javax.inject.Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public BaseFragmentViewModel_Factory(javax.inject.Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public BaseFragmentViewModel get() {
    // Each call yields a new view model.
    return newInstance(userInfoUseCaseProvider.get());
  }

  public static BaseFragmentViewModel_Factory create(
      javax.inject.Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new BaseFragmentViewModel_Factory(userInfoUseCaseProvider);
  }

  public static BaseFragmentViewModel newInstance(UserInfoUseCase userInfoUseCase) {
    return new BaseFragmentViewModel(userInfoUseCase);
  }
}
