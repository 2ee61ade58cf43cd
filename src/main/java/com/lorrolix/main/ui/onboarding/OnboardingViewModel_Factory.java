/*
 * Builds OnboardingViewModel instances. get() asks the provider for a TutorialUseCase on every
 * call and passes it to newInstance, which callers can also use directly with a use case they
 * already hold.
 */
package com.lorrolix.main.ui.onboarding;

import com.lorrolix.main.usecase.TutorialUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<TutorialUseCase> tutorialUseCaseProvider;

  public OnboardingViewModel_Factory(Provider<TutorialUseCase> tutorialUseCaseProvider) {
    this.tutorialUseCaseProvider = tutorialUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A new view model is built on each call, and whether the use case is shared depends on the
    // provider.
    return newInstance(tutorialUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<TutorialUseCase> tutorialUseCaseProvider) {
    return new OnboardingViewModel_Factory(tutorialUseCaseProvider);
  }

  public static OnboardingViewModel newInstance(TutorialUseCase tutorialUseCase) {
    return new OnboardingViewModel(tutorialUseCase);
  }
}
