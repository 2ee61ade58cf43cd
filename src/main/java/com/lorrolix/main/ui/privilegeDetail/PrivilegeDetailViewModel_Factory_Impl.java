/*
 * Adapts PrivilegeDetailViewModel_Factory to the PrivilegeDetailViewModel.Factory interface that
 * PrivilegeDetailFragment receives. create(categoryId) forwards to the delegate's get. Both static
 * methods wrap one new adapter in InstanceFactory, so the returned provider hands out that same
 * adapter every time.
 */
package com.lorrolix.main.ui.privilegeDetail;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class PrivilegeDetailViewModel_Factory_Impl implements PrivilegeDetailViewModel.Factory {
  private final PrivilegeDetailViewModel_Factory delegateFactory;

  public PrivilegeDetailViewModel_Factory_Impl(PrivilegeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrivilegeDetailViewModel create(String categoryId) {
    // Only categoryId comes from the caller, and the delegate fetches the use cases.
    return delegateFactory.get(categoryId);
  }

  public static Provider<PrivilegeDetailViewModel.Factory> create(
      PrivilegeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PrivilegeDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create above, but typed as a Factory instead of a Provider.
   */
  public static Factory<PrivilegeDetailViewModel.Factory> createFactoryProvider(
      PrivilegeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PrivilegeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
