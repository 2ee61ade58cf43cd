/*
 * Supplies the TokenSource from LoginModule.INSTANCE; create returns one shared factory held in
 * InstanceHolder, and get forwards to provideTokenProvider, so each request calls the module
 * again.
 */
package com.lorrolix.main.di;

import com.lorrolix.main.ktor.TokenSource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoginModule_ProvideTokenProviderFactory implements Factory<TokenSource> {
  public static LoginModule_ProvideTokenProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenSource provideTokenProvider() {
    TokenSource source = LoginModule.INSTANCE.provideTokenProvider();
    // The source passes the provides null check before it is returned.
    Preconditions.checkNotNullFromProvides(source);
    // A null source has already thrown NullPointerException in the check, so callers receive a
    // non-null TokenSource.
    return source;
  }

  public static final class InstanceHolder {
    private static final LoginModule_ProvideTokenProviderFactory INSTANCE = new LoginModule_ProvideTokenProviderFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public TokenSource get() {
    return provideTokenProvider();
  }
}
