/*
 * Creates BillsViewModel objects for Dagger. Each get() fetches an InvoiceUseCase from the
 * provider and passes it to newInstance, giving a new view model per call.
 */
package com.lorrolix.main.ui.bills;

import com.lorrolix.main.usecase.InvoiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see BillsViewModel
 */
public final class BillsViewModel_Factory implements Factory<BillsViewModel> {
  private final Provider<InvoiceUseCase> invoiceUseCaseProvider;

  public BillsViewModel_Factory(Provider<InvoiceUseCase> invoiceUseCaseProvider) {
    this.invoiceUseCaseProvider = invoiceUseCaseProvider;
  }

  @Override
  public BillsViewModel get() {
    return newInstance(invoiceUseCaseProvider.get());
  }

  public static BillsViewModel_Factory create(Provider<InvoiceUseCase> invoiceUseCaseProvider) {
    return new BillsViewModel_Factory(invoiceUseCaseProvider);
  }

  /**
   * Static path that takes the use case directly instead of going through the provider.
   */
  public static BillsViewModel newInstance(InvoiceUseCase invoiceUseCase) {
    return new BillsViewModel(invoiceUseCase);
  }
}
