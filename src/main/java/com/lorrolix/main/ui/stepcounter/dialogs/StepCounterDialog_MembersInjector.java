/*
 * Fills StepCounterDialog's appSettings field from a provider, fetching a value from that provider
 * on each injectMembers call.
 */
package com.lorrolix.main.ui.stepcounter.dialogs;

import com.lorrolix.main.settings.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StepCounterDialog_MembersInjector implements MembersInjector<StepCounterDialog> {
    private final Provider<AppSettings> appSettingsProvider;

    public StepCounterDialog_MembersInjector(Provider<AppSettings> provider) {
        this.appSettingsProvider = provider;
    }

    public static MembersInjector<StepCounterDialog> create(Provider<AppSettings> provider) {
        return new StepCounterDialog_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so appSettings must be reachable from this package; a null value
     * is stored as it is.
     */
    public static void injectAppSettings(StepCounterDialog stepCounterDialog, AppSettings appSettings) {
        stepCounterDialog.appSettings = appSettings;
    }

    public void injectMembers(StepCounterDialog stepCounterDialog) {
        injectAppSettings(stepCounterDialog, this.appSettingsProvider.get());
    }
}
