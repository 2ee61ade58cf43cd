/*
 * Builds RequestSender objects from a StateManager provider and a NetworkRequester provider; each
 * get() resolves both and calls newInstance.
 */
package com.obsalio;

import dagger.a.b;

import javax.inject.Provider;

public final class RequestSender_Factory implements b<RequestSender> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<NetworkRequester> networkRequesterProvider;

  public RequestSender_Factory(Provider<StateManager> stateManagerProvider,
      Provider<NetworkRequester> networkRequesterProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.networkRequesterProvider = networkRequesterProvider;
  }

  @Override
  public RequestSender get() {
    return newInstance(stateManagerProvider.get(), networkRequesterProvider.get());
  }

  public static RequestSender_Factory create(Provider<StateManager> stateManagerProvider,
      Provider<NetworkRequester> networkRequesterProvider) {
    return new RequestSender_Factory(stateManagerProvider, networkRequesterProvider);
  }

  /**
   * The Object-typed arguments are cast to StateManager and NetworkRequester, so a wrong type
   * fails at runtime with ClassCastException.
   */
  public static RequestSender newInstance(Object stateManager,
      Object networkRequester) {
    return new RequestSender((StateManager) stateManager, (NetworkRequester) networkRequester);
  }
}
