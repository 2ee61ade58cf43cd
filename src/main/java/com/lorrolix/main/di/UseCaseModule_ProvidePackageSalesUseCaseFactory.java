package com.lorrolix.main.di;

import com.lorrolix.main.usecase.PackageSalesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides PackageSalesUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvidePackageSalesUseCaseFactory implements Factory<PackageSalesUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvidePackageSalesUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public PackageSalesUseCase get() {
    return providePackageSalesUseCase(module);
  }

  public static UseCaseModule_ProvidePackageSalesUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvidePackageSalesUseCaseFactory(module);
  }

  public static PackageSalesUseCase providePackageSalesUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageSalesUseCase());
  }
}
