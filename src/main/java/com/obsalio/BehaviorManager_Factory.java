/*
 * Creates BehaviorManager objects for dependency injection from providers of a Context, a
 * StateManager and a RequestSender. Each get() call fetches a value from all three providers and
 * passes them to newInstance, which builds a new BehaviorManager.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;

import javax.inject.Provider;

public final class BehaviorManager_Factory
  implements b<BehaviorManager>
{
  private final Provider<Context> contextProvider;
  private final Provider<RequestSender> requestSenderProvider;
  private final Provider<StateManager> stateManagerProvider;
  
  public BehaviorManager_Factory(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider)
  {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }
  
  public static BehaviorManager_Factory create(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider)
  {
    return new BehaviorManager_Factory(contextProvider, stateManagerProvider, requestSenderProvider);
  }
  
  /**
   * The Context is typed, but the other two arguments are Object and cast, so a wrong type there
   * throws ClassCastException.
   */
  public static BehaviorManager newInstance(Context context, Object stateManager, Object requestSender)
  {
    return new BehaviorManager(context, (StateManager)stateManager, (RequestSender)requestSender);
  }
  
  @Override
  public BehaviorManager get()
  {
    // Providers are queried in constructor order: context, state manager, then request sender.
    return newInstance((Context)contextProvider.get(), (StateManager)stateManagerProvider.get(), (RequestSender)requestSenderProvider.get());
  }
}
