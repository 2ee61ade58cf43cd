/*
 * Dagger factory for HMSTokenRegistrar. get() pulls the state manager, push manager and request
 * sender from their providers and passes them to the constructor, producing a new registrar on
 * each call; create only wraps the three providers.
 */
package com.obsalio;

import dagger.a.b;

import javax.inject.Provider;

public final class HMSTokenRegistrar_Factory implements b<HMSTokenRegistrar> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public HMSTokenRegistrar_Factory(Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  @Override
  public HMSTokenRegistrar get() {
    return newInstance(stateManagerProvider.get(), pushManagerProvider.get(), requestSenderProvider.get());
  }

  public static HMSTokenRegistrar_Factory create(Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<RequestSender> requestSenderProvider) {
    return new HMSTokenRegistrar_Factory(stateManagerProvider, pushManagerProvider, requestSenderProvider);
  }

  /**
   * Parameters are typed Object and cast to StateManager, PushManager and RequestSender, so an
   * argument of the wrong type throws ClassCastException.
   */
  public static HMSTokenRegistrar newInstance(Object stateManager, Object pushManager,
      Object requestSender) {
    return new HMSTokenRegistrar((StateManager) stateManager, (PushManager) pushManager, (RequestSender) requestSender);
  }
}
