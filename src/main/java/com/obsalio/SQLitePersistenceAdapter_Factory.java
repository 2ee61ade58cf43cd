/*
 * Builds SQLitePersistenceAdapter objects for injection from a Context provider and a Gson
 * provider. Each get() resolves both and constructs a new adapter, which opens the database and
 * creates its own single-thread executor.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.a.b;

import javax.inject.Provider;

public final class SQLitePersistenceAdapter_Factory implements b<SQLitePersistenceAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SQLitePersistenceAdapter_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SQLitePersistenceAdapter get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SQLitePersistenceAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SQLitePersistenceAdapter_Factory(contextProvider, gsonProvider);
  }

  /**
   * Unlike the other factories, this newInstance takes typed parameters, so a wrong argument type
   * is caught at compile time.
   */
  public static SQLitePersistenceAdapter newInstance(Context context, Gson gson) {
    return new SQLitePersistenceAdapter(context, gson);
  }
}
