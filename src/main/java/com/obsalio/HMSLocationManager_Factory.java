/*
 * Dagger factory for HMSLocationManager. It holds one provider each for the context, state manager
 * and event sender, and get() draws a value from each and calls the constructor, building a new
 * instance on every call.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;

import javax.inject.Provider;

public final class HMSLocationManager_Factory implements b<HMSLocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventSender> eventSenderProvider;

  public HMSLocationManager_Factory(Provider<Context> contextProvider,
      Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public HMSLocationManager get() {
    return newInstance(contextProvider.get(), stateManagerProvider.get(), eventSenderProvider.get());
  }

  public static HMSLocationManager_Factory create(Provider<Context> contextProvider,
      Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    return new HMSLocationManager_Factory(contextProvider, stateManagerProvider, eventSenderProvider);
  }

  /**
   * The state manager and event sender arrive as Object and are cast, so arguments of any other
   * type throw ClassCastException.
   */
  public static HMSLocationManager newInstance(Context context, Object stateManager,
      Object eventSender) {
    return new HMSLocationManager(context, (StateManager) stateManager, (EventSender) eventSender);
  }
}
