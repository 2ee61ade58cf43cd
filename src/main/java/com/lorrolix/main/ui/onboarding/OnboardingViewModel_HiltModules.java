/*
 * Namespace for two nested holders: BindsModule declares OnboardingViewModel as a ViewModel
 * binding, and KeyModule supplies the string that keys it.
 */
package com.lorrolix.main.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  /**
   * Private constructor, because the outer class is never instantiated.
   */
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorrolix.main.ui.onboarding.OnboardingViewModel";
    }
  }
}
