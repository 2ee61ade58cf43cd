/*
 * Adapts PrivilegeListViewModel_Factory to the PrivilegeListViewModel.Factory interface, so
 * callers supply only a category id and the use case comes from the delegate's provider.
 */
package com.lorrolix.main.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class PrivilegeListViewModel_Factory_Impl implements PrivilegeListViewModel.Factory {
  private final PrivilegeListViewModel_Factory delegateFactory;

  public PrivilegeListViewModel_Factory_Impl(PrivilegeListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrivilegeListViewModel create(String categoryId) {
    return delegateFactory.get(categoryId);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, whose get() returns that same
   * adapter each time; they differ only in the declared return type.
   */
  public static Provider<PrivilegeListViewModel.Factory> create(
      PrivilegeListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PrivilegeListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Factory<PrivilegeListViewModel.Factory> createFactoryProvider(
      PrivilegeListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PrivilegeListViewModel_Factory_Impl(delegateFactory));
  }
}
