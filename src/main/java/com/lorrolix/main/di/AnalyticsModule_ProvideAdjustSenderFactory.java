/*
 * Supplies an AdjustSender by calling AnalyticsModule.INSTANCE; create returns one shared factory
 * from InstanceHolder, and get forwards to the static method, so each get asks the module again
 * with no caching here.
 */
package com.lorrolix.main.di;

import com.lorrolix.main.util.adjust.AdjustSender;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAdjustSenderFactory implements Factory<AdjustSender> {
  public static AnalyticsModule_ProvideAdjustSenderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustSender provideAdjustSender() {
    AdjustSender sender = AnalyticsModule.INSTANCE.provideAdjustSender();
    // The sender passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(sender);
    // A null from the module has already thrown NullPointerException at this point.
    return sender;
  }

  public static final class InstanceHolder {
    private static final AnalyticsModule_ProvideAdjustSenderFactory INSTANCE = new AnalyticsModule_ProvideAdjustSenderFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public AdjustSender get() {
    return provideAdjustSender();
  }
}
