/*
 * Base Application that owns the app-wide dependency component and injects the MainApp subclass at
 * startup. The component manager holds a supplier that builds
 * DaggerMainApp_HiltComponents_SingletonC around this application; generatedComponent reads
 * through it, and hiltInternalInject casts the result to MainApp_GeneratedInjector. onCreate runs
 * two startup hooks, then injection, then the platform onCreate.
 */
package com.lorrolix.main.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import replay.NorlaVoHooks;

import rum.webrequest.ClickTracker;

/**
 * Clases generadas por Hilt
 */

public abstract class Hilt_MainApp extends Application implements GeneratedComponentManager {
  /**
   * Set before injecting, so a nested hiltInternalInject call made during injection does nothing.
   */
  private boolean injected = false;

  // Builds the singleton component on first access.
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerMainApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MainApp.this))
              .build();
        }
      });

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Injects the application only once.
  public void hiltInternalInject() {
    if (!injected) {
      // The flag flips before the casts below; the cast of this to MainApp throws
      // ClassCastException if the object is not a MainApp.
      injected = true;
      ((com.lorrolix.main.core.MainApp_GeneratedInjector) generatedComponent()).injectMainApp(((com.lorrolix.main.core.MainApp)  this));
    }
  }

  @Override
  public void onCreate() {
    // Both hooks run before injection, so any injected MainApp field is still unset while they
    // run.
    NorlaVoHooks.initReplay(this);
    ClickTracker.init(this);
    hiltInternalInject();
    super.onCreate();
  }
}
