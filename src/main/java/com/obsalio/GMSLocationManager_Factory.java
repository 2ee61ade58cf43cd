/*
 * Builds GMSLocationManager instances. get asks each stored provider for a Context, StateManager
 * and EventSender and passes them to newInstance, which casts the last two and calls the
 * package-private constructor; create is a static shorthand for the constructor.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;

import javax.inject.Provider;

public final class GMSLocationManager_Factory implements b<GMSLocationManager> {
    private final Provider<Context> contextProvider;
    private final Provider<StateManager> stateManagerProvider;
    private final Provider<EventSender> eventSenderProvider;

    public GMSLocationManager_Factory(Provider<Context> provider, Provider<StateManager> provider2, Provider<EventSender> provider3) {
        this.contextProvider = provider;
        this.stateManagerProvider = provider2;
        this.eventSenderProvider = provider3;
    }

    public static GMSLocationManager_Factory create(Provider<Context> provider, Provider<StateManager> provider2, Provider<EventSender> provider3) {
        return new GMSLocationManager_Factory(provider, provider2, provider3);
    }

    /**
     * StateManager and EventSender arrive typed as Object and are cast, so a value of another type
     * fails with ClassCastException.
     */
    public static GMSLocationManager newInstance(Context context, Object stateManager, Object eventSender) {
        return new GMSLocationManager(context, (StateManager) stateManager, (EventSender) eventSender);
    }

    public GMSLocationManager get() {
        // get itself caches nothing, so each call constructs a new manager.
        return newInstance(this.contextProvider.get(), this.stateManagerProvider.get(), this.eventSenderProvider.get());
    }
}
