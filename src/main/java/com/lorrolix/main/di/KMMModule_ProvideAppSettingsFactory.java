/*
 * Supplies AppSettings from KMMModule.INSTANCE; the static method and get share one path, and
 * create hands out the single factory from InstanceHolder.
 */
package com.lorrolix.main.di;

import com.lorrolix.main.settings.AppSettings;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class KMMModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  public static KMMModule_ProvideAppSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSettings provideAppSettings() {
    AppSettings settings = KMMModule.INSTANCE.provideAppSettings();
    // The settings pass the provides null check before they are returned.
    Preconditions.checkNotNullFromProvides(settings);
    // A null from the module never reaches this return; the check throws NullPointerException
    // first.
    return settings;
  }

  public static final class InstanceHolder {
    private static final KMMModule_ProvideAppSettingsFactory INSTANCE = new KMMModule_ProvideAppSettingsFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public AppSettings get() {
    return provideAppSettings();
  }
}
