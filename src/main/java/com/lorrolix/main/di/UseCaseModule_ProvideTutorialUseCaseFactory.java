package com.lorrolix.main.di;

import com.lorrolix.main.usecase.TutorialUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TutorialUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideTutorialUseCaseFactory implements Factory<TutorialUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideTutorialUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public TutorialUseCase get() {
    return provideTutorialUseCase(module);
  }

  public static UseCaseModule_ProvideTutorialUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideTutorialUseCaseFactory(module);
  }

  public static TutorialUseCase provideTutorialUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialUseCase());
  }
}
