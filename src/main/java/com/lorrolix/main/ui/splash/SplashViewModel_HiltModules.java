/*
 * Declares, for SplashViewModel, the two pieces Hilt uses: an abstract binding that exposes it as
 * a ViewModel, and a key module returning its fully qualified class name as a string.
 */
package com.lorrolix.main.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorrolix.main.ui.splash.SplashViewModel";
    }
  }
}
