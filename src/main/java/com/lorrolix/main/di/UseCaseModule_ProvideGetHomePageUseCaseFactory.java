package com.lorrolix.main.di;

import com.lorrolix.main.usecase.GetHomePageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides GetHomePageUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideGetHomePageUseCaseFactory implements Factory<GetHomePageUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideGetHomePageUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetHomePageUseCase get() {
    return provideGetHomePageUseCase(module);
  }

  public static UseCaseModule_ProvideGetHomePageUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideGetHomePageUseCaseFactory(module);
  }

  public static GetHomePageUseCase provideGetHomePageUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetHomePageUseCase());
  }
}
