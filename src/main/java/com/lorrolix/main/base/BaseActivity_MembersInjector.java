/*
 * Sets BaseActivity's appSettings field from a Provider, either through injectMembers or directly
 * through the static injectAppSettings. One injector instance serves any BaseActivity with the
 * same binding type.
 */
package com.lorrolix.main.base;

import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.settings.AppSettings;

public final class BaseActivity_MembersInjector<T extends ViewDataBinding> implements dagger.MembersInjector<BaseActivity<T>> {
  private final javax.inject.Provider<AppSettings> appSettingsProvider;

  public BaseActivity_MembersInjector(javax.inject.Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static <T extends ViewDataBinding> dagger.MembersInjector<BaseActivity<T>> create(
      javax.inject.Provider<AppSettings> appSettingsProvider) {
    return new BaseActivity_MembersInjector<T>(appSettingsProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Provider.get runs on every injection, so whether activities share one AppSettings depends on
    // the provider's scope.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static <T extends ViewDataBinding> void injectAppSettings(
      BaseActivity<T> instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
