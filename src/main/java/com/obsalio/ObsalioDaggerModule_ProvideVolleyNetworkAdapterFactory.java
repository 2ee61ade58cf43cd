/*
 * Produces the NetworkAdapter binding from a VolleyNetworkAdapter. get() takes the Volley adapter
 * from its provider and passes it, with the stored module, to the static method, which returns
 * what ObsalioDaggerModule.provideVolleyNetworkAdapter builds.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory implements b<NetworkAdapter> {
    private final ObsalioDaggerModule module;
    private final Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

    public ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<VolleyNetworkAdapter> provider) {
        this.module = obsalioDaggerModule;
        this.volleyNetworkAdapterProvider = provider;
    }

    public static ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<VolleyNetworkAdapter> provider) {
        return new ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(obsalioDaggerModule, provider);
    }

    /**
     * The argument is typed Object and cast to VolleyNetworkAdapter, so a mismatched value throws
     * ClassCastException before the module runs; the return type is the NetworkAdapter interface,
     * not the Volley class.
     */
    public static NetworkAdapter provideVolleyNetworkAdapter(ObsalioDaggerModule obsalioDaggerModule, Object volleyNetworkAdapter) {
        NetworkAdapter provideVolleyNetworkAdapter = obsalioDaggerModule.provideVolleyNetworkAdapter((VolleyNetworkAdapter) volleyNetworkAdapter);
        d.a(provideVolleyNetworkAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideVolleyNetworkAdapter;
    }

    @Override // javax.inject.Provider
    public NetworkAdapter get() {
        return provideVolleyNetworkAdapter(this.module, this.volleyNetworkAdapterProvider.get());
    }
}
