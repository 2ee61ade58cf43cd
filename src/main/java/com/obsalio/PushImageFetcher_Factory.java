/*
 * Creates PushImageFetcher objects for dependency injection: create wraps a Context provider, and
 * each get() asks that provider for a Context and builds a new PushImageFetcher through the static
 * newInstance.
 */
package com.obsalio;

import android.content.Context;

import dagger.a.b;

import javax.inject.Provider;

public final class PushImageFetcher_Factory implements b<PushImageFetcher> {
  private final Provider<Context> contextProvider;

  public PushImageFetcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushImageFetcher get() {
    return newInstance(contextProvider.get());
  }

  public static PushImageFetcher_Factory create(Provider<Context> contextProvider) {
    return new PushImageFetcher_Factory(contextProvider);
  }

  public static PushImageFetcher newInstance(Context context) {
    return new PushImageFetcher(context);
  }
}
