/*
 * get() pulls an ObsalioNotificationHelper from the stored provider and hands it to the static
 * providesNotificationHelper, which calls the module method of the same name and returns its
 * result; callers holding their own helper may call the static form directly.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

/**
 * Dagger factory that binds ObsalioNotificationHelper to the NotificationHelper type through the
 * module.
 */
public final class ObsalioDaggerModule_ProvidesNotificationHelperFactory implements b<NotificationHelper> {
    private final ObsalioDaggerModule module;
    private final Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

    public ObsalioDaggerModule_ProvidesNotificationHelperFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<ObsalioNotificationHelper> provider) {
        this.module = obsalioDaggerModule;
        this.obsalioNotificationHelperProvider = provider;
    }

    public static ObsalioDaggerModule_ProvidesNotificationHelperFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<ObsalioNotificationHelper> provider) {
        return new ObsalioDaggerModule_ProvidesNotificationHelperFactory(obsalioDaggerModule, provider);
    }

    /**
     * The helper comes in as Object and is cast to ObsalioNotificationHelper, so any other type
     * throws ClassCastException; the return type is the NotificationHelper interface.
     */
    public static NotificationHelper providesNotificationHelper(ObsalioDaggerModule obsalioDaggerModule, Object obsalioNotificationHelper) {
        NotificationHelper providesNotificationHelper = obsalioDaggerModule.providesNotificationHelper((ObsalioNotificationHelper) obsalioNotificationHelper);
        d.a(providesNotificationHelper, "Cannot return null from a non-@Nullable @Provides method");
        return providesNotificationHelper;
    }

    @Override // javax.inject.Provider
    public NotificationHelper get() {
        // No helper is kept by the factory; the provider is asked on each call.
        return providesNotificationHelper(this.module, this.obsalioNotificationHelperProvider.get());
    }
}
