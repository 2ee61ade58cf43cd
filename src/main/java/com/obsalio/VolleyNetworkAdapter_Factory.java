/*
 * Creates VolleyNetworkAdapter objects, taking the Context from its provider each time get() is
 * called.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;

import javax.inject.Provider;

public final class VolleyNetworkAdapter_Factory implements b<VolleyNetworkAdapter> {
    private final Provider<Context> contextProvider;

    public VolleyNetworkAdapter_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static VolleyNetworkAdapter_Factory create(Provider<Context> provider) {
        return new VolleyNetworkAdapter_Factory(provider);
    }

    public static VolleyNetworkAdapter newInstance(Context context) {
        return new VolleyNetworkAdapter(context);
    }

    @Override // javax.inject.Provider
    public VolleyNetworkAdapter get() {
        // Nothing is cached, so every call builds a new adapter.
        return newInstance(this.contextProvider.get());
    }
}
