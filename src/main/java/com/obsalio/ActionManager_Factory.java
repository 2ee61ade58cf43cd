/*
 * Creates ActionManager objects for dependency injection from a StateManager provider and an
 * EventSender provider. get() asks each provider for a value on every call and builds a new
 * ActionManager through newInstance.
 */
package com.obsalio;

import dagger.a.b;

import javax.inject.Provider;

public final class ActionManager_Factory
  implements b<ActionManager>
{
  private final Provider<EventSender> eventSenderProvider;
  private final Provider<StateManager> stateManagerProvider;
  
  /**
   * The argument order is state manager first, then event sender.
   */
  public ActionManager_Factory(Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider)
  {
    this.stateManagerProvider = stateManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
  }
  
  public static ActionManager_Factory create(Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider)
  {
    return new ActionManager_Factory(stateManagerProvider, eventSenderProvider);
  }
  
  /**
   * Arguments are typed Object and cast, so passing the wrong type fails with ClassCastException
   * at the cast.
   */
  public static ActionManager newInstance(Object stateManager, Object eventSender)
  {
    return new ActionManager((StateManager)stateManager, (EventSender)eventSender);
  }
  
  @Override
  public ActionManager get()
  {
    return newInstance((StateManager)stateManagerProvider.get(), (EventSender)eventSenderProvider.get());
  }
}
