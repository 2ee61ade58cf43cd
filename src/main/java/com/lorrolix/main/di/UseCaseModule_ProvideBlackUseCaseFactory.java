package com.lorrolix.main.di;

import com.lorrolix.main.usecase.BlackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides BlackUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideBlackUseCaseFactory implements Factory<BlackUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideBlackUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public BlackUseCase get() {
    return provideBlackUseCase(module);
  }

  public static UseCaseModule_ProvideBlackUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideBlackUseCaseFactory(module);
  }

  public static BlackUseCase provideBlackUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlackUseCase());
  }
}
