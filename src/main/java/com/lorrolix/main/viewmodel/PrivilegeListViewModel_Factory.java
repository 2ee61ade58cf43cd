package com.lorrolix.main.viewmodel;

import com.lorrolix.main.usecase.PrivilegeUseCase;

import javax.inject.Provider;

/**
 * Not a plain Factory: each instance needs a caller-supplied string, so get takes it as an
 * argument.
 */
public final class PrivilegeListViewModel_Factory {
  private final Provider<PrivilegeUseCase> privilegeListUseCaseProvider;

  public PrivilegeListViewModel_Factory(Provider<PrivilegeUseCase> provider) {
    this.privilegeListUseCaseProvider = provider;
  }

  public static PrivilegeListViewModel_Factory create(
      Provider<PrivilegeUseCase> provider) {
    return new PrivilegeListViewModel_Factory(provider);
  }

  public static PrivilegeListViewModel newInstance(PrivilegeUseCase privilegeUseCase,
      String str) {
    return new PrivilegeListViewModel(privilegeUseCase, str);
  }

  /**
   * The use case comes from the provider; the string is passed through as given.
   */
  public PrivilegeListViewModel get(String str) {
    return newInstance(privilegeListUseCaseProvider.get(), str);
  }
}
