/*
 * Supplies the Gson returned by ObsalioDaggerModule.provideGsonForOutGoing; the static method
 * reaches that module method without building a factory, and get() just forwards the stored module
 * to it.
 */
package com.obsalio;

import com.google.gson.Gson;

import dagger.a.b;
import dagger.a.d;

public final class ObsalioDaggerModule_ProvideGsonForOutGoingFactory implements b<Gson> {
    private final ObsalioDaggerModule module;

    public ObsalioDaggerModule_ProvideGsonForOutGoingFactory(ObsalioDaggerModule obsalioDaggerModule) {
        this.module = obsalioDaggerModule;
    }

    public static ObsalioDaggerModule_ProvideGsonForOutGoingFactory create(ObsalioDaggerModule obsalioDaggerModule) {
        return new ObsalioDaggerModule_ProvideGsonForOutGoingFactory(obsalioDaggerModule);
    }

    /**
     * Calls the module anew on each invocation; no instance is kept here, so whether callers share
     * one Gson depends on the module method.
     */
    public static Gson provideGsonForOutGoing(ObsalioDaggerModule obsalioDaggerModule) {
        Gson provideGsonForOutGoing = obsalioDaggerModule.provideGsonForOutGoing();
        d.a(provideGsonForOutGoing, "Cannot return null from a non-@Nullable @Provides method");
        return provideGsonForOutGoing;
    }

    @Override // javax.inject.Provider
    public Gson get() {
        return provideGsonForOutGoing(this.module);
    }
}
