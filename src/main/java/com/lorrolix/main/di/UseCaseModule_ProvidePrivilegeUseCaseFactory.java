package com.lorrolix.main.di;

import com.lorrolix.main.usecase.PrivilegeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides PrivilegeUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvidePrivilegeUseCaseFactory implements Factory<PrivilegeUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvidePrivilegeUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public PrivilegeUseCase get() {
    return providePrivilegeUseCase(module);
  }

  public static UseCaseModule_ProvidePrivilegeUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvidePrivilegeUseCaseFactory(module);
  }

  public static PrivilegeUseCase providePrivilegeUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivilegeUseCase());
  }
}
