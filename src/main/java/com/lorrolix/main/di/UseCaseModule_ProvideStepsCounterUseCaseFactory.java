package com.lorrolix.main.di;

import com.lorrolix.main.usecase.StepsCounterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides StepsCounterUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideStepsCounterUseCaseFactory implements Factory<StepsCounterUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideStepsCounterUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public StepsCounterUseCase get() {
    return provideStepsCounterUseCase(module);
  }

  public static UseCaseModule_ProvideStepsCounterUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideStepsCounterUseCaseFactory(module);
  }

  public static StepsCounterUseCase provideStepsCounterUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStepsCounterUseCase());
  }
}
