/*
 * Builds AgreementViewModel instances for Dagger. get() asks the provider for a
 * UserAggrementUseCase on every call and hands it to newInstance, so each get() yields a new view
 * model.
 */
package com.lorrolix.main.ui.agreement;

import com.lorrolix.main.usecase.UserAggrementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<UserAggrementUseCase> userAgreeUseCaseProvider;

  public AgreementViewModel_Factory(Provider<UserAggrementUseCase> userAgreeUseCaseProvider) {
    this.userAgreeUseCaseProvider = userAgreeUseCaseProvider;
  }

  @Override
  public AgreementViewModel get() {
    return newInstance(userAgreeUseCaseProvider.get());
  }

  public static AgreementViewModel_Factory create(
      Provider<UserAggrementUseCase> userAgreeUseCaseProvider) {
    return new AgreementViewModel_Factory(userAgreeUseCaseProvider);
  }

  /**
   * The static newInstance skips the provider and lets a caller pass the use case directly.
   */
  public static AgreementViewModel newInstance(UserAggrementUseCase userAgreeUseCase) {
    return new AgreementViewModel(userAgreeUseCase);
  }
}
