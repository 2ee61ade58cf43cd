/*
 * Builds the client for endpoints used without a session. It starts from the shared httpClient
 * setup with the engine, settings and cookie storage, installs Auth with a userToken provider
 * backed by the given TokenSource, and installs SessionTimeSaver so user-info GETs stamp
 * AppSettings.
 */
package com.lorrolix.main.ktor

import com.lorrolix.main.Platform
import com.lorrolix.main.settings.AppSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.features.auth.Auth
import io.ktor.client.features.cookies.CookiesStorage

object UnAuthClient {
    operator fun invoke(
        engine: HttpClientEngine,
        tokenSource: TokenSource,
        settings: AppSettings,
        platform: Platform,
        cookiesStorage: CookiesStorage
    ): HttpClient {
        return httpClient(engine, settings, cookiesStorage) {
            install(Auth) {
                userToken(cookiesStorage) {
                    this.tokenSource = tokenSource
                }
            }
            // SessionTimeSaver looks up HttpSend while installing, so HttpSend must already be
            // present on this client.
            install(SessionTimeSaver) {
                this.settings = settings
            }
            // The final true argument marks these as auth endpoints, allowed without a token.
            defaultRequest(settings, platform, tokenSource, true)
        }
    }
}
