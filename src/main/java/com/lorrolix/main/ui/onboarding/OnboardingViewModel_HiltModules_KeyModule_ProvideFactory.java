/*
 * Exposes KeyModule's key string as a Factory. create() returns one shared instance from
 * InstanceHolder, and get() and the static provide() both return the key after a non-null check.
 */
package com.lorrolix.main.ui.onboarding;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Whatever KeyModule returns passes through here, so a null would fail at the check rather
    // than later.
    String key = OnboardingViewModel_HiltModules.KeyModule.provide();
    // null check on the provided key
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM builds INSTANCE when InstanceHolder is first accessed, which happens on the first
   * create() call, so no explicit lock is needed.
   */
  public static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
