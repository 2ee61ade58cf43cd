package com.lorrolix.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared stateless factory for StartAppViewModel's map key.
 */
public final class StartAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
