package com.lorrolix.main.di;

import com.lorrolix.main.usecase.UserAggrementUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides UserAggrementUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideUserAgreementUseCaseFactory implements Factory<UserAggrementUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideUserAgreementUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public UserAggrementUseCase get() {
    return provideUserAgreementUseCase(module);
  }

  public static UseCaseModule_ProvideUserAgreementUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideUserAgreementUseCaseFactory(module);
  }

  public static UserAggrementUseCase provideUserAgreementUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgreementUseCase());
  }
}
