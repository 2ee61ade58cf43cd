/*
 * Holds two Hilt module shapes for BaseFragmentViewModel: BindsModule maps it to ViewModel, and
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.lorrolix.main.base;

import androidx.lifecycle.ViewModel;

public final class BaseFragmentViewModel_HiltModules {
  private BaseFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaseFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorrolix.main.base.BaseFragmentViewModel";
    }
  }
}
