/*
 * Builds a configured HttpClient: invoke passes engine, settings and cookie storage to httpClient,
 * whose platformInvoker block installs Auth with a user token, then SessionTimeout, then default
 * request settings; both token refreshes go through tokenRefresher.requestToken.
 */
package com.lorrolix.main.ktor

import com.lorrolix.main.Platform
import com.lorrolix.main.settings.AppSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.features.auth.Auth
import io.ktor.client.features.cookies.CookiesStorage

object Client {

    /**
     * Because this is an operator invoke, Client(...) reads like a constructor call.
     */
    operator fun invoke(
        engine: HttpClientEngine,
        settings: AppSettings,
        tokenSource: TokenSource,
        platform: Platform,
        tokenRefresher: TokenRefresher,
        cookiesStorage: CookiesStorage,
    ): HttpClient = httpClient(engine = engine,
        settings = settings,
        cookiesStorage = cookiesStorage,
        platformInvoker = {
        install(Auth) {
            userToken(cookiesStorage) {
                this.tokenSource = tokenSource
                refreshTokens { tokenRefresher.requestToken() }
            }
        }
        install(SessionTimeout) {
            // Session-timeout refresh uses the same refresher as Auth.
            refreshTokens(settings) { tokenRefresher.requestToken() }
        }
        defaultRequest(settings, platform, tokenSource, false, tokenRefresher)
    })

    /** The user-token setup of [invoke]: tokens come from tokenSource and are refreshed through tokenRefresher. */
    fun configureUserToken(tokenSource: TokenSource, tokenRefresher: TokenRefresher, config: UserTokenConfig) {
        config.tokenSource = tokenSource
        // Mirrors the refreshTokens line inside invoke.
        config.refreshTokens { tokenRefresher.requestToken() }
    }
}
