package com.lorrolix.main.di;

import com.lorrolix.main.usecase.StartAppUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides StartAppUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideStartAppUseCaseFactory implements Factory<StartAppUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideStartAppUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public StartAppUseCase get() {
    return provideStartAppUseCase(module);
  }

  public static UseCaseModule_ProvideStartAppUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideStartAppUseCaseFactory(module);
  }

  public static StartAppUseCase provideStartAppUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartAppUseCase());
  }
}
