/*
 * Supplies the fast-login app ID as an Integer; get boxes the int from LoginModule.INSTANCE, and
 * create returns one shared factory.
 */
package com.lorrolix.main.di;

import dagger.internal.Factory;

public final class LoginModule_ProvideFastLoginAppIDFactory implements Factory<Integer> {
  public static LoginModule_ProvideFastLoginAppIDFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive, so no null check is needed before boxing.
   */
  public static int provideFastLoginAppID() {
    return LoginModule.INSTANCE.provideFastLoginAppID();
  }

  public static final class InstanceHolder {
    private static final LoginModule_ProvideFastLoginAppIDFactory INSTANCE = new LoginModule_ProvideFastLoginAppIDFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public Integer get() {
    return provideFastLoginAppID();
  }
}
