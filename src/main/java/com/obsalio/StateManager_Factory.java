/*
 * Assembles a StateManager from four providers: Context, Storage, Gson and
 * PersistenceConfigAdapter. Each get() reads all four providers and hands the values to
 * newInstance, which calls the constructor.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.a.b;

import javax.inject.Provider;

public final class StateManager_Factory implements b<StateManager> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<PersistenceConfigAdapter> persistenceConfigAdapterProvider;
    private final Provider<Storage> storageProvider;

    /**
     * Parameters arrive as Context, Storage, Gson, PersistenceConfigAdapter, the same order get()
     * passes to newInstance and newInstance passes to the constructor; the order in which the
     * fields are declared differs and has no effect.
     */
    public StateManager_Factory(Provider<Context> provider, Provider<Storage> provider2, Provider<Gson> provider3, Provider<PersistenceConfigAdapter> provider4) {
        this.contextProvider = provider;
        this.storageProvider = provider2;
        this.gsonProvider = provider3;
        this.persistenceConfigAdapterProvider = provider4;
    }

    public static StateManager_Factory create(Provider<Context> provider, Provider<Storage> provider2, Provider<Gson> provider3, Provider<PersistenceConfigAdapter> provider4) {
        return new StateManager_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Storage and the adapter are typed Object and cast here, so a value of the wrong type fails
     * with ClassCastException at construction rather than at compile time.
     */
    public static StateManager newInstance(Context context, Object storage, Gson gson, Object persistenceConfigAdapter) {
        return new StateManager(context, (Storage) storage, gson, (PersistenceConfigAdapter) persistenceConfigAdapter);
    }

    @Override // javax.inject.Provider
    public StateManager get() {
        return newInstance(this.contextProvider.get(), this.storageProvider.get(), this.gsonProvider.get(), this.persistenceConfigAdapterProvider.get());
    }
}
