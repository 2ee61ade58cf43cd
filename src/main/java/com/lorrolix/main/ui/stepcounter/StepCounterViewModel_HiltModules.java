/*
 * Declares, for StepCounterViewModel, the two pieces Hilt uses: an abstract binding that exposes
 * it as a ViewModel, and a key module returning its fully qualified class name as a string.
 */
package com.lorrolix.main.ui.stepcounter;

import androidx.lifecycle.ViewModel;

public final class StepCounterViewModel_HiltModules {
  private StepCounterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StepCounterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorrolix.main.ui.stepcounter.StepCounterViewModel";
    }
  }
}
