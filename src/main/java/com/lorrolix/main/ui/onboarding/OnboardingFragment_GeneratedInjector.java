/*
 * Hook that inject() casts the component to, to fill OnboardingFragment's fields.
 */
package com.lorrolix.main.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
