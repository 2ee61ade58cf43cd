package com.lorrolix.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared stateless factory for SearchPrivilegesViewModel's map key.
 */
public final class SearchPrivilegesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchPrivilegesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchPrivilegesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchPrivilegesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPrivilegesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
