/*
 * Supplies the SwitchManager from KMMModule.INSTANCE; get forwards to provideSwitchManager, so
 * each request reaches the module again, and create returns one shared factory.
 */
package com.lorrolix.main.di;

import com.lorrolix.main.SwitchManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class KMMModule_ProvideSwitchManagerFactory implements Factory<SwitchManager> {
  public static KMMModule_ProvideSwitchManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchManager provideSwitchManager() {
    SwitchManager manager = KMMModule.INSTANCE.provideSwitchManager();
    // The manager passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  /**
   * INSTANCE is built on first access to this holder, which happens in create.
   */
  public static final class InstanceHolder {
    private static final KMMModule_ProvideSwitchManagerFactory INSTANCE = new KMMModule_ProvideSwitchManagerFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public SwitchManager get() {
    return provideSwitchManager();
  }
}
