/*
 * Exposes the SQLitePersistenceAdapter under the PersistenceAdapter type via
 * ObsalioDaggerModule.providePersistenceAdapter. get() asks the stored provider for the SQLite
 * adapter and hands it, with the module, to the static method, which can also be called directly.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidePersistenceAdapterFactory implements b<PersistenceAdapter> {
    private final ObsalioDaggerModule module;
    private final Provider<SQLitePersistenceAdapter> sQLitePersistenceAdapterProvider;

    public ObsalioDaggerModule_ProvidePersistenceAdapterFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<SQLitePersistenceAdapter> provider) {
        this.module = obsalioDaggerModule;
        this.sQLitePersistenceAdapterProvider = provider;
    }

    public static ObsalioDaggerModule_ProvidePersistenceAdapterFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<SQLitePersistenceAdapter> provider) {
        return new ObsalioDaggerModule_ProvidePersistenceAdapterFactory(obsalioDaggerModule, provider);
    }

    /**
     * The Object parameter is cast to SQLitePersistenceAdapter, so another type fails with
     * ClassCastException; whatever the module returns for it is passed to d.a and then returned.
     */
    public static PersistenceAdapter providePersistenceAdapter(ObsalioDaggerModule obsalioDaggerModule, Object sQLitePersistenceAdapter) {
        PersistenceAdapter providePersistenceAdapter = obsalioDaggerModule.providePersistenceAdapter((SQLitePersistenceAdapter) sQLitePersistenceAdapter);
        d.a(providePersistenceAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return providePersistenceAdapter;
    }

    @Override // javax.inject.Provider
    public PersistenceAdapter get() {
        return providePersistenceAdapter(this.module, this.sQLitePersistenceAdapterProvider.get());
    }
}
