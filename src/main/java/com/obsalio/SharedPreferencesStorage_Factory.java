/*
 * Supplies SharedPreferencesStorage objects by passing the Context from its provider to the
 * constructor.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;

import javax.inject.Provider;

public final class SharedPreferencesStorage_Factory implements b<SharedPreferencesStorage> {
    private final Provider<Context> contextProvider;

    public SharedPreferencesStorage_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SharedPreferencesStorage_Factory create(Provider<Context> provider) {
        return new SharedPreferencesStorage_Factory(provider);
    }

    public static SharedPreferencesStorage newInstance(Context context) {
        return new SharedPreferencesStorage(context);
    }

    @Override // javax.inject.Provider
    public SharedPreferencesStorage get() {
        // Constructs a new storage on every call, reading the provider each time.
        return newInstance(this.contextProvider.get());
    }
}
