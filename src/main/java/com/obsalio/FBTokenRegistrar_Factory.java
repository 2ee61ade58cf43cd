/*
 * Builds FBTokenRegistrar instances from three providers. get asks each stored provider for a
 * StateManager, PushManager and RequestSender, then passes them to newInstance, which casts them
 * and calls the constructor; create is a static shorthand for the constructor.
 */
package com.obsalio;

import dagger.a.b;

import javax.inject.Provider;

public final class FBTokenRegistrar_Factory implements b<FBTokenRegistrar> {
    private final Provider<StateManager> stateManagerProvider;
    private final Provider<PushManager> pushManagerProvider;
    private final Provider<RequestSender> requestSenderProvider;

    public FBTokenRegistrar_Factory(Provider<StateManager> provider, Provider<PushManager> provider2, Provider<RequestSender> provider3) {
        this.stateManagerProvider = provider;
        this.pushManagerProvider = provider2;
        this.requestSenderProvider = provider3;
    }

    public static FBTokenRegistrar_Factory create(Provider<StateManager> provider, Provider<PushManager> provider2, Provider<RequestSender> provider3) {
        return new FBTokenRegistrar_Factory(provider, provider2, provider3);
    }

    /**
     * The dependencies arrive typed as Object and are cast back, so a value of another type fails
     * here with ClassCastException.
     */
    public static FBTokenRegistrar newInstance(Object stateManager, Object pushManager, Object requestSender) {
        return new FBTokenRegistrar((StateManager) stateManager, (PushManager) pushManager, (RequestSender) requestSender);
    }

    public FBTokenRegistrar get() {
        // get keeps no instance, so each call asks all three providers again and builds a new
        // registrar.
        return newInstance(this.stateManagerProvider.get(), this.pushManagerProvider.get(), this.requestSenderProvider.get());
    }
}
