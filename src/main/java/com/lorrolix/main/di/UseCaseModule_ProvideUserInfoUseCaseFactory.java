package com.lorrolix.main.di;

import com.lorrolix.main.usecase.UserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides UserInfoUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideUserInfoUseCaseFactory implements Factory<UserInfoUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideUserInfoUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public UserInfoUseCase get() {
    return provideUserInfoUseCase(module);
  }

  public static UseCaseModule_ProvideUserInfoUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideUserInfoUseCaseFactory(module);
  }

  public static UserInfoUseCase provideUserInfoUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoUseCase());
  }
}
