/*
 * Builds StepCounterViewModel instances for Dagger, taking a StepsCounterUseCase from the stored
 * provider each time get is called.
 */
package com.lorrolix.main.ui.stepcounter;

import com.lorrolix.main.usecase.StepsCounterUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StepCounterViewModel_Factory implements Factory {
  private final Provider<StepsCounterUseCase> stepCounterUseCaseProvider;

  public StepCounterViewModel_Factory(
      Provider<StepsCounterUseCase> stepCounterUseCaseProvider) {
    this.stepCounterUseCaseProvider = stepCounterUseCaseProvider;
  }

  @Override
  public StepCounterViewModel get() {
    // Returns a new view model on every call. Whether the use case inside is shared across view
    // models depends on how the provider is scoped.
    return newInstance(stepCounterUseCaseProvider.get());
  }

  public static StepCounterViewModel_Factory create(
      Provider<StepsCounterUseCase> stepCounterUseCaseProvider) {
    return new StepCounterViewModel_Factory(stepCounterUseCaseProvider);
  }

  /**
   * Lets other code construct the view model directly with a use case it already holds, bypassing
   * the provider.
   */
  public static StepCounterViewModel newInstance(
      StepsCounterUseCase stepCounterUseCase) {
    return new StepCounterViewModel(stepCounterUseCase);
  }
}
