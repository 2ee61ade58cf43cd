/*
 * Exposes the StepCounterViewModel key string as a Dagger factory. The factory holds no state, so
 * create returns one shared instance kept in a nested holder class. Both get and provide return
 * the same constant string.
 */
package com.lorrolix.main.ui.stepcounter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class StepCounterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StepCounterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = StepCounterViewModel_HiltModules.KeyModule.provide();
    // The key is checked for null (checkNotNullFromProvides) before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first getInstance call, so the single instance is
     * created once without explicit locking.
     */
    private static final StepCounterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepCounterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static StepCounterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
