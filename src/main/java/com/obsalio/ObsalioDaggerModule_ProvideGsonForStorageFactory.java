/*
 * Supplies the Gson returned by ObsalioDaggerModule.provideGsonForStorage, either through get() on
 * a factory built by create() or through the static method directly; the factory holds no state
 * beyond the module reference.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.a.b;
import dagger.a.d;

public final class ObsalioDaggerModule_ProvideGsonForStorageFactory implements b<Gson> {
    private final ObsalioDaggerModule module;

    public ObsalioDaggerModule_ProvideGsonForStorageFactory(ObsalioDaggerModule obsalioDaggerModule) {
        this.module = obsalioDaggerModule;
    }

    public static ObsalioDaggerModule_ProvideGsonForStorageFactory create(ObsalioDaggerModule obsalioDaggerModule) {
        return new ObsalioDaggerModule_ProvideGsonForStorageFactory(obsalioDaggerModule);
    }

    /**
     * A fresh module call per invocation; any sharing of the Gson is up to the module method.
     */
    public static Gson provideGsonForStorage(ObsalioDaggerModule obsalioDaggerModule) {
        Gson provideGsonForStorage = obsalioDaggerModule.provideGsonForStorage();
        d.a(provideGsonForStorage, "Cannot return null from a non-@Nullable @Provides method");
        return provideGsonForStorage;
    }

    @Override // javax.inject.Provider
    public Gson get() {
        return provideGsonForStorage(this.module);
    }
}
