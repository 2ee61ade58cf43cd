package com.lorrolix.main.ktor

import com.lorrolix.main.Platform
import com.lorrolix.main.settings.AppSettings
import io.ktor.client.HttpClient

object Client {

    /**
     * Builds the HttpClient with token handling and a session timeout, both refreshing through the
     * same tokenRefresher.
     */
    operator fun invoke(
        engine: zk.b_2,
        settings: AppSettings,
        tokenSource: TokenSource,
        platform: Platform,
        tokenRefresher: TokenRefresher,
        cookiesStorage: el.d_2,
    ): HttpClient = httpClient(engine = engine,
        settings = settings,
        cookiesStorage = cookiesStorage,
        block = {
        install(dl.c_2.b) {
            // Tokens are read from tokenSource alongside cookiesStorage.
            userToken(cookiesStorage) {
                this.tokenSource = tokenSource
                refreshTokens { tokenRefresher.requestToken() }
            }
        }
        install(SessionTimeout) {
            // Timeout refresh also reads settings.
            refreshTokens(settings) { tokenRefresher.requestToken() }
        }
        defaultRequest(settings, platform, tokenSource, false, tokenRefresher)
    })
}
