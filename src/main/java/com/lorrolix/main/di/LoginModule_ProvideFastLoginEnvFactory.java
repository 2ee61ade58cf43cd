/*
 * Supplies the DGEnv from LoginModule.INSTANCE through one shared factory; get and
 * provideFastLoginEnv run the same module call each time.
 */
package com.lorrolix.main.di;

import com.sysabex.dssgate.model.DGEnv;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoginModule_ProvideFastLoginEnvFactory implements Factory<DGEnv> {
  public static LoginModule_ProvideFastLoginEnvFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DGEnv provideFastLoginEnv() {
    DGEnv env = LoginModule.INSTANCE.provideFastLoginEnv();
    // The environment passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(env);
    // Reached only with a non-null environment, since the check throws NullPointerException
    // otherwise.
    return env;
  }

  public static final class InstanceHolder {
    private static final LoginModule_ProvideFastLoginEnvFactory INSTANCE = new LoginModule_ProvideFastLoginEnvFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public DGEnv get() {
    return provideFastLoginEnv();
  }
}
