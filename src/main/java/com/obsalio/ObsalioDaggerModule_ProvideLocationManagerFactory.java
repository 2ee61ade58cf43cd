/*
 * Produces the NMLocationManager by passing a Context, a GMSLocationManager and an
 * HMSLocationManager to ObsalioDaggerModule.provideLocationManager. The three inputs come from
 * providers held by the factory, and get() pulls all of them before the module builds the result.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideLocationManagerFactory implements b<NMLocationManager> {
    private final ObsalioDaggerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<GMSLocationManager> gmsLocationManagerProvider;
    private final Provider<HMSLocationManager> hmsLocationManagerProvider;

    public ObsalioDaggerModule_ProvideLocationManagerFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<Context> provider, Provider<GMSLocationManager> provider2, Provider<HMSLocationManager> provider3) {
        this.module = obsalioDaggerModule;
        this.contextProvider = provider;
        this.gmsLocationManagerProvider = provider2;
        this.hmsLocationManagerProvider = provider3;
    }

    public static ObsalioDaggerModule_ProvideLocationManagerFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<Context> provider, Provider<GMSLocationManager> provider2, Provider<HMSLocationManager> provider3) {
        return new ObsalioDaggerModule_ProvideLocationManagerFactory(obsalioDaggerModule, provider, provider2, provider3);
    }

    /**
     * Context is typed, but the two location managers arrive as Object and are cast, so a wrong
     * type throws ClassCastException here rather than in the module.
     */
    public static NMLocationManager provideLocationManager(ObsalioDaggerModule obsalioDaggerModule, Context context, Object gMSLocationManager, Object hMSLocationManager) {
        NMLocationManager provideLocationManager = obsalioDaggerModule.provideLocationManager(context, (GMSLocationManager) gMSLocationManager, (HMSLocationManager) hMSLocationManager);
        d.a(provideLocationManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocationManager;
    }

    @Override // javax.inject.Provider
    public NMLocationManager get() {
        // Arguments are evaluated left to right, so context, then GMS, then HMS are fetched; both
        // managers are obtained on every call even if the module uses just one.
        return provideLocationManager(this.module, this.contextProvider.get(), this.gmsLocationManagerProvider.get(), this.hmsLocationManagerProvider.get());
    }
}
