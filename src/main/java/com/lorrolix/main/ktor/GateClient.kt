package com.lorrolix.main.ktor

import com.lorrolix.main.Environment
import com.lorrolix.main.Platform
import com.lorrolix.main.settings.AppSettings
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.features.cookies.CookiesStorage
import io.ktor.client.features.defaultRequest
import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * Client for the gate host; its requests carry only the user agent header.
 */
object GateClient {

    /**
     * Uses the shared defaults but replaces the host, and adds no token or other default headers.
     */
    operator fun invoke(engine: HttpClientEngine, settings: AppSettings, platform: Platform, cookiesStorage: CookiesStorage) =
        httpClient(
            engine = engine,
            settings = settings,
            cookiesStorage = cookiesStorage
        ) {
            // Runs inside platformInvoker, so it needs no token, unlike the environment-based
            // defaultRequest.
            defaultRequest {
                //add user agent header
                addUserAgentHeader(platform)
                //change url
                url {
                    // The host is fixed, so the gate host does not follow the environment setting;
                    // only the gate setting can point it elsewhere.
                    val gateOverride = System.getProperty(Environment.GATE_URL_SETTING)?.let { Url(it) }
                    protocol = gateOverride?.protocol ?: URLProtocol.HTTPS
                    host = gateOverride?.host ?: "portal.example"
                    gateOverride?.let { port = it.port }
                }
            }
        }
}
