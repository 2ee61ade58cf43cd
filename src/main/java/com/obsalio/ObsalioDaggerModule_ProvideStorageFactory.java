/*
 * Produces the Storage binding from a SharedPreferencesStorage: get() draws one from the stored
 * provider and hands it to ObsalioDaggerModule.provideStorage via the static method, which callers
 * may also use directly with their own instance.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideStorageFactory implements b<Storage> {
    private final ObsalioDaggerModule module;
    private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

    public ObsalioDaggerModule_ProvideStorageFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<SharedPreferencesStorage> provider) {
        this.module = obsalioDaggerModule;
        this.sharedPreferencesStorageProvider = provider;
    }

    public static ObsalioDaggerModule_ProvideStorageFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<SharedPreferencesStorage> provider) {
        return new ObsalioDaggerModule_ProvideStorageFactory(obsalioDaggerModule, provider);
    }

    /**
     * The Object argument is cast to SharedPreferencesStorage, so any other type throws
     * ClassCastException; null passes the cast and reaches the module.
     */
    public static Storage provideStorage(ObsalioDaggerModule obsalioDaggerModule, Object sharedPreferencesStorage) {
        Storage provideStorage = obsalioDaggerModule.provideStorage((SharedPreferencesStorage) sharedPreferencesStorage);
        d.a(provideStorage, "Cannot return null from a non-@Nullable @Provides method");
        return provideStorage;
    }

    @Override // javax.inject.Provider
    public Storage get() {
        // The provider is asked on every call.
        return provideStorage(this.module, this.sharedPreferencesStorageProvider.get());
    }
}
