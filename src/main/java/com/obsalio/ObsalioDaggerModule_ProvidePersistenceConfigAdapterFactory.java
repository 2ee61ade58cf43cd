/*
 * Exposes the SQLitePersistenceConfigAdapter under the PersistenceConfigAdapter type by way of
 * ObsalioDaggerModule.providePersistenceConfigAdapter. The factory keeps only the module and one
 * provider; get() takes an adapter from that provider and passes both to the static method.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidePersistenceConfigAdapterFactory implements b<PersistenceConfigAdapter> {
    private final ObsalioDaggerModule module;
    private final Provider<SQLitePersistenceConfigAdapter> sQLitePersistenceConfigAdapterProvider;

    public ObsalioDaggerModule_ProvidePersistenceConfigAdapterFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<SQLitePersistenceConfigAdapter> provider) {
        this.module = obsalioDaggerModule;
        this.sQLitePersistenceConfigAdapterProvider = provider;
    }

    public static ObsalioDaggerModule_ProvidePersistenceConfigAdapterFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<SQLitePersistenceConfigAdapter> provider) {
        return new ObsalioDaggerModule_ProvidePersistenceConfigAdapterFactory(obsalioDaggerModule, provider);
    }

    /**
     * Taking Object and casting means a caller passing the wrong type gets a ClassCastException at
     * this line, not a compile error.
     */
    public static PersistenceConfigAdapter providePersistenceConfigAdapter(ObsalioDaggerModule obsalioDaggerModule, Object sQLitePersistenceConfigAdapter) {
        PersistenceConfigAdapter providePersistenceConfigAdapter = obsalioDaggerModule.providePersistenceConfigAdapter((SQLitePersistenceConfigAdapter) sQLitePersistenceConfigAdapter);
        d.a(providePersistenceConfigAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return providePersistenceConfigAdapter;
    }

    @Override // javax.inject.Provider
    public PersistenceConfigAdapter get() {
        // The adapter provider is consulted on every call; nothing is stored between calls here.
        return providePersistenceConfigAdapter(this.module, this.sQLitePersistenceConfigAdapterProvider.get());
    }
}
