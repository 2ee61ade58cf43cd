/*
 * Builds PrivilegeListViewModel from two parts: the PrivilegeUseCase comes from a provider, while
 * the category id is given by the caller of get. The class does not implement Factory itself;
 * PrivilegeListViewModel_Factory_Impl wraps it.
 */
package com.lorrolix.main.viewmodel;

import com.lorrolix.main.usecase.PrivilegeUseCase;

import javax.inject.Provider;

public final class PrivilegeListViewModel_Factory {
  private final Provider<PrivilegeUseCase> privilegeListUseCaseProvider;

  public PrivilegeListViewModel_Factory(Provider<PrivilegeUseCase> privilegeListUseCaseProvider) {
    this.privilegeListUseCaseProvider = privilegeListUseCaseProvider;
  }

  public static PrivilegeListViewModel_Factory create(
      Provider<PrivilegeUseCase> privilegeListUseCaseProvider) {
    return new PrivilegeListViewModel_Factory(privilegeListUseCaseProvider);
  }

  public static PrivilegeListViewModel newInstance(PrivilegeUseCase privilegeListUseCase,
      String currentCategoryId) {
    return new PrivilegeListViewModel(privilegeListUseCase, currentCategoryId);
  }

  /**
   * Each call looks up the provider again and returns a new view model; the category id is passed
   * through unchecked, null included.
   */
  public PrivilegeListViewModel get(String currentCategoryId) {
    return newInstance(privilegeListUseCaseProvider.get(), currentCategoryId);
  }
}
