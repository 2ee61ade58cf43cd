package com.lorrolix.main.di;

import com.lorrolix.main.usecase.DispatchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides DispatchUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideDispatchUseCaseFactory implements Factory<DispatchUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideDispatchUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public DispatchUseCase get() {
    return provideDispatchUseCase(module);
  }

  public static UseCaseModule_ProvideDispatchUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideDispatchUseCaseFactory(module);
  }

  public static DispatchUseCase provideDispatchUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchUseCase());
  }
}
