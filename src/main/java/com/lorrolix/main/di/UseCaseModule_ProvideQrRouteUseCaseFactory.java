package com.lorrolix.main.di;

import com.lorrolix.main.usecase.QrRouteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides QrRouteUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideQrRouteUseCaseFactory implements Factory<QrRouteUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideQrRouteUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public QrRouteUseCase get() {
    return provideQrRouteUseCase(module);
  }

  public static UseCaseModule_ProvideQrRouteUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideQrRouteUseCaseFactory(module);
  }

  public static QrRouteUseCase provideQrRouteUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrRouteUseCase());
  }
}
