/*
 * Supplies the BaseFragmentViewModel key string through the Factory interface by delegating to
 * KeyModule.provide. A single stateless instance is shared through InstanceHolder.
 */
package com.lorrolix.main.base;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static BaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BaseFragmentViewModel_HiltModules.KeyModule.provide();
    // The key passes the provides null check before being returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created only when this holder class is first initialized, on the first create
   * call, and class initialization makes that lazy setup thread-safe.
   */
  public static final class InstanceHolder {
    private static final BaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
