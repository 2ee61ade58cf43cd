/*
 * Supplies an ObsalioSender from AnalyticsModule.INSTANCE; create returns one shared factory, and
 * get forwards to providesObsalioSender, so each get reaches the module again.
 */
package com.lorrolix.main.di;

import com.lorrolix.main.util.obsalio.ObsalioSender;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesObsalioSenderFactory implements Factory<ObsalioSender> {
  /**
   * Repeated calls return the same factory object.
   */
  public static AnalyticsModule_ProvidesObsalioSenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObsalioSender providesObsalioSender() {
    ObsalioSender sender = AnalyticsModule.INSTANCE.providesObsalioSender();
    // The sender passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(sender);
    // Reached only for a non-null sender, since the check above throws NullPointerException on
    // null.
    return sender;
  }

  public static final class InstanceHolder {
    private static final AnalyticsModule_ProvidesObsalioSenderFactory INSTANCE = new AnalyticsModule_ProvidesObsalioSenderFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public ObsalioSender get() {
    return providesObsalioSender();
  }
}
