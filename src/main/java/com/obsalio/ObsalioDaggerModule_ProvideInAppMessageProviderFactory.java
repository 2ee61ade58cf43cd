/*
 * Builds an InAppMessageProvider by feeding ObsalioDaggerModule.provideInAppMessageProvider the
 * InAppMessageManager obtained from the stored provider. get() fetches the manager first and then
 * calls the static method, which can also be called on its own with any manager.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideInAppMessageProviderFactory implements b<InAppMessageProvider> {
    private final ObsalioDaggerModule module;
    private final Provider<InAppMessageManager> inAppMessageManagerProvider;

    public ObsalioDaggerModule_ProvideInAppMessageProviderFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<InAppMessageManager> provider) {
        this.module = obsalioDaggerModule;
        this.inAppMessageManagerProvider = provider;
    }

    public static ObsalioDaggerModule_ProvideInAppMessageProviderFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<InAppMessageManager> provider) {
        return new ObsalioDaggerModule_ProvideInAppMessageProviderFactory(obsalioDaggerModule, provider);
    }

    /**
     * The manager arrives as Object and is cast, so a value of another type fails with
     * ClassCastException before the module is called; null passes the cast unchanged.
     */
    public static InAppMessageProvider provideInAppMessageProvider(ObsalioDaggerModule obsalioDaggerModule, Object inAppMessageManager) {
        InAppMessageProvider provideInAppMessageProvider = obsalioDaggerModule.provideInAppMessageProvider((InAppMessageManager) inAppMessageManager);
        d.a(provideInAppMessageProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideInAppMessageProvider;
    }

    @Override // javax.inject.Provider
    public InAppMessageProvider get() {
        return provideInAppMessageProvider(this.module, this.inAppMessageManagerProvider.get());
    }
}
