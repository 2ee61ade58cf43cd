/*
 * Builds SQLitePersistenceConfigAdapter objects from a Context provider and a Gson provider.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.a.b;

import javax.inject.Provider;

public final class SQLitePersistenceConfigAdapter_Factory implements b<SQLitePersistenceConfigAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public SQLitePersistenceConfigAdapter_Factory(Provider<Context> provider, Provider<Gson> provider2) {
        this.contextProvider = provider;
        this.gsonProvider = provider2;
    }

    public static SQLitePersistenceConfigAdapter_Factory create(Provider<Context> provider, Provider<Gson> provider2) {
        return new SQLitePersistenceConfigAdapter_Factory(provider, provider2);
    }

    /**
     * Static path for callers that already hold the Context and Gson and need no providers.
     */
    public static SQLitePersistenceConfigAdapter newInstance(Context context, Gson gson) {
        return new SQLitePersistenceConfigAdapter(context, gson);
    }

    @Override // javax.inject.Provider
    public SQLitePersistenceConfigAdapter get() {
        // Each call pulls fresh values from both providers and constructs a new adapter; nothing
        // is cached here.
        return newInstance(this.contextProvider.get(), this.gsonProvider.get());
    }
}
