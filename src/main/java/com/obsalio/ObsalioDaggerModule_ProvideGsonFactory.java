/*
 * Supplies the Gson from ObsalioDaggerModule.provideGson; get() on an instance and the static
 * provideGson reach the same module call, and the static form needs no factory object.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.a.b;
import dagger.a.d;

public final class ObsalioDaggerModule_ProvideGsonFactory implements b<Gson> {
    private final ObsalioDaggerModule module;

    public ObsalioDaggerModule_ProvideGsonFactory(ObsalioDaggerModule obsalioDaggerModule) {
        this.module = obsalioDaggerModule;
    }

    public static ObsalioDaggerModule_ProvideGsonFactory create(ObsalioDaggerModule obsalioDaggerModule) {
        return new ObsalioDaggerModule_ProvideGsonFactory(obsalioDaggerModule);
    }

    /**
     * Nothing is cached here, so each call runs provideGson on the module again.
     */
    public static Gson provideGson(ObsalioDaggerModule obsalioDaggerModule) {
        Gson provideGson = obsalioDaggerModule.provideGson();
        d.a(provideGson, "Cannot return null from a non-@Nullable @Provides method");
        return provideGson;
    }

    @Override // javax.inject.Provider
    public Gson get() {
        return provideGson(this.module);
    }
}
