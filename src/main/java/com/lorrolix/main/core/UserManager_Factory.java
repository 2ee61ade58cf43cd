/*
 * Supplies UserManager objects: get and newInstance each construct a new one, while create returns
 * a single shared factory held in InstanceHolder.
 */
package com.lorrolix.main.core;

import dagger.internal.Factory;

public final class UserManager_Factory implements Factory<UserManager> {
  @Override
  public UserManager get() {
    return newInstance();
  }

  public static UserManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserManager newInstance() {
    return new UserManager();
  }

  /**
   * The JVM creates INSTANCE on first use of this holder.
   */
  public static final class InstanceHolder {
    private static final UserManager_Factory INSTANCE = new UserManager_Factory();

    private InstanceHolder() {
    }
  }
}
