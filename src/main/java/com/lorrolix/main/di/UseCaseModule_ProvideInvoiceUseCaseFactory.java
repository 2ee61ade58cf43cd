package com.lorrolix.main.di;

import com.lorrolix.main.usecase.InvoiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides InvoiceUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideInvoiceUseCaseFactory implements Factory<InvoiceUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideInvoiceUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public InvoiceUseCase get() {
    return provideInvoiceUseCase(module);
  }

  public static UseCaseModule_ProvideInvoiceUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideInvoiceUseCaseFactory(module);
  }

  public static InvoiceUseCase provideInvoiceUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceUseCase());
  }
}
