/*
 * Supplies a Location built by LocationModule.INSTANCE from an Android Context; the factory keeps
 * a Context provider, and each get resolves it and calls the module again.
 */
package com.lorrolix.main.di;

import android.content.Context;

import com.lorrolix.main.location.Location;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationFactory implements Factory<Location> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Location get() {
    return provideLocation(contextProvider.get());
  }

  /**
   * Each call returns a new factory around the given provider.
   */
  public static LocationModule_ProvideLocationFactory create(Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationFactory(contextProvider);
  }

  /**
   * Usable with a Context already in hand; a null result throws NullPointerException in the check
   * below.
   */
  public static Location provideLocation(Context context) {
    Location location = LocationModule.INSTANCE.provideLocation(context);
    // The location passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(location);
    return location;
  }
}
