/*
 * Builds PrivilegeDetailViewModel from three use cases taken from providers and a categoryId
 * supplied by the caller. It does not implement dagger's Factory, because its get() needs that
 * runtime argument. PrivilegeDetailViewModel_Factory_Impl adapts it to the
 * PrivilegeDetailViewModel.Factory interface.
 */
package com.lorrolix.main.ui.privilegeDetail;

import com.lorrolix.main.usecase.DispatchUseCase;
import com.lorrolix.main.usecase.PackageSalesUseCase;
import com.lorrolix.main.usecase.PrivilegeUseCase;

import javax.inject.Provider;

public final class PrivilegeDetailViewModel_Factory {
  private final Provider<PrivilegeUseCase> privilegeListUseCaseProvider;

  private final Provider<PackageSalesUseCase> packageSalesUseCaseProvider;

  private final Provider<DispatchUseCase> dispatchSmsUseCaseProvider;

  public PrivilegeDetailViewModel_Factory(Provider<PrivilegeUseCase> privilegeListUseCaseProvider,
      Provider<PackageSalesUseCase> packageSalesUseCaseProvider,
      Provider<DispatchUseCase> dispatchSmsUseCaseProvider) {
    this.privilegeListUseCaseProvider = privilegeListUseCaseProvider;
    this.packageSalesUseCaseProvider = packageSalesUseCaseProvider;
    this.dispatchSmsUseCaseProvider = dispatchSmsUseCaseProvider;
  }

  /**
   * Example: get("books") fetches fresh values from all three providers and returns a view model
   * built for category "books". Each call creates a new view model.
   */
  public PrivilegeDetailViewModel get(String categoryId) {
    // Argument order follows the view model constructor: privilege use case, package sales use
    // case, dispatch use case, then categoryId.
    return newInstance(privilegeListUseCaseProvider.get(), packageSalesUseCaseProvider.get(), dispatchSmsUseCaseProvider.get(), categoryId);
  }

  public static PrivilegeDetailViewModel_Factory create(
      Provider<PrivilegeUseCase> privilegeListUseCaseProvider,
      Provider<PackageSalesUseCase> packageSalesUseCaseProvider,
      Provider<DispatchUseCase> dispatchSmsUseCaseProvider) {
    return new PrivilegeDetailViewModel_Factory(privilegeListUseCaseProvider, packageSalesUseCaseProvider, dispatchSmsUseCaseProvider);
  }

  /**
   * Usable directly when the use cases are already at hand, skipping the providers.
   */
  public static PrivilegeDetailViewModel newInstance(PrivilegeUseCase privilegeListUseCase,
      PackageSalesUseCase packageSalesUseCase, DispatchUseCase dispatchSmsUseCase,
      String categoryId) {
    return new PrivilegeDetailViewModel(privilegeListUseCase, packageSalesUseCase, dispatchSmsUseCase, categoryId);
  }
}
