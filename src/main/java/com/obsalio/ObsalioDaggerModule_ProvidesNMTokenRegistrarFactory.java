/*
 * Produces the NMTokenRegistrar binding from two registrars, an HMSTokenRegistrar and an
 * FBTokenRegistrar, each held behind its own provider. get() fetches both and passes them to
 * ObsalioDaggerModule.providesNMTokenRegistrar, which decides what NMTokenRegistrar to return.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory implements b<NMTokenRegistrar> {
    private final ObsalioDaggerModule module;
    private final Provider<HMSTokenRegistrar> hMSTokenRegistrarProvider;
    private final Provider<FBTokenRegistrar> fBTokenRegistrarProvider;

    public ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<HMSTokenRegistrar> provider, Provider<FBTokenRegistrar> provider2) {
        this.module = obsalioDaggerModule;
        this.hMSTokenRegistrarProvider = provider;
        this.fBTokenRegistrarProvider = provider2;
    }

    public static ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<HMSTokenRegistrar> provider, Provider<FBTokenRegistrar> provider2) {
        return new ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory(obsalioDaggerModule, provider, provider2);
    }

    /**
     * Both registrars arrive as Object and are cast in parameter order, HMS first and FB second; a
     * value of the wrong type in either slot throws ClassCastException.
     */
    public static NMTokenRegistrar providesNMTokenRegistrar(ObsalioDaggerModule obsalioDaggerModule, Object hMSTokenRegistrar, Object fBTokenRegistrar) {
        NMTokenRegistrar providesNMTokenRegistrar = obsalioDaggerModule.providesNMTokenRegistrar((HMSTokenRegistrar) hMSTokenRegistrar, (FBTokenRegistrar) fBTokenRegistrar);
        d.a(providesNMTokenRegistrar, "Cannot return null from a non-@Nullable @Provides method");
        return providesNMTokenRegistrar;
    }

    @Override // javax.inject.Provider
    public NMTokenRegistrar get() {
        // Both providers are called on every get(), HMS before FB, even if the module keeps only
        // one of the registrars.
        return providesNMTokenRegistrar(this.module, this.hMSTokenRegistrarProvider.get(), this.fBTokenRegistrarProvider.get());
    }
}
