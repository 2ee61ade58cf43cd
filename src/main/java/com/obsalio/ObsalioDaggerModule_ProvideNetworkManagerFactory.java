/*
 * Turns the NetworkManager from its provider into the NetworkRequester binding by passing it to
 * ObsalioDaggerModule.provideNetworkManager; get() fetches the manager and forwards module and
 * manager to the static method.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideNetworkManagerFactory implements b<NetworkRequester> {
    private final ObsalioDaggerModule module;
    private final Provider<NetworkManager> networkManagerProvider;

    public ObsalioDaggerModule_ProvideNetworkManagerFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<NetworkManager> provider) {
        this.module = obsalioDaggerModule;
        this.networkManagerProvider = provider;
    }

    public static ObsalioDaggerModule_ProvideNetworkManagerFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<NetworkManager> provider) {
        return new ObsalioDaggerModule_ProvideNetworkManagerFactory(obsalioDaggerModule, provider);
    }

    /**
     * The method is named after NetworkManager but returns a NetworkRequester; the argument is
     * cast to NetworkManager, so any other type throws ClassCastException.
     */
    public static NetworkRequester provideNetworkManager(ObsalioDaggerModule obsalioDaggerModule, Object networkManager) {
        NetworkRequester provideNetworkManager = obsalioDaggerModule.provideNetworkManager((NetworkManager) networkManager);
        d.a(provideNetworkManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideNetworkManager;
    }

    @Override // javax.inject.Provider
    public NetworkRequester get() {
        // The manager provider is queried on each get().
        return provideNetworkManager(this.module, this.networkManagerProvider.get());
    }
}
