package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

/**
 * Dagger factory that builds the network response listener from the Obsalio instance the injected
 * provider supplies.
 */
public final class ObsalioDaggerModule_ProvideNetworkResponseListenerFactory implements b<NetworkManager.OnNetworkResponseListener> {
    private final ObsalioDaggerModule module;
    private final Provider<Obsalio> obsalioProvider;

    public ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<Obsalio> provider) {
        this.module = obsalioDaggerModule;
        this.obsalioProvider = provider;
    }

    public static ObsalioDaggerModule_ProvideNetworkResponseListenerFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<Obsalio> provider) {
        return new ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(obsalioDaggerModule, provider);
    }

    /**
     * Unlike the other factories here, this one takes Obsalio with its real type, so no cast is
     * needed.
     */
    public static NetworkManager.OnNetworkResponseListener provideNetworkResponseListener(ObsalioDaggerModule obsalioDaggerModule, Obsalio obsalio) {
        NetworkManager.OnNetworkResponseListener provideNetworkResponseListener = obsalioDaggerModule.provideNetworkResponseListener(obsalio);
        d.a(provideNetworkResponseListener, "Cannot return null from a non-@Nullable @Provides method");
        return provideNetworkResponseListener;
    }

    @Override // javax.inject.Provider
    public NetworkManager.OnNetworkResponseListener get() {
        // Obsalio is requested on every get(); if the listener must see one shared instance, the
        // Obsalio provider has to be scoped that way.
        return provideNetworkResponseListener(this.module, this.obsalioProvider.get());
    }
}
