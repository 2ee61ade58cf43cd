/*
 * Records when the user-info request last went out by hooking HttpSend: after each GET whose
 * encoded path contains "get-user-info" is executed, it writes the current UTC epoch milliseconds
 * into the shared AppSettings as lastSuccessfulResponseTime, without looking at the response
 * status. SessionTimeout reads this same field to decide when to refresh.
 */
package com.lorrolix.main.ktor

import co.touchlab.kermit.Logger
import com.lorrolix.main.settings.AppSettings
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.features.HttpSend
import io.ktor.client.features.feature
import io.ktor.http.HttpMethod
import io.ktor.util.AttributeKey
import java.time.Clock
import kotlin.time.Duration.Companion.milliseconds

class SessionTimeSaver {
    internal var settings: AppSettings? = null

    companion object Feature : HttpClientFeature<SessionTimeSaver, SessionTimeSaver> {
        override val key = AttributeKey<SessionTimeSaver>("SessionTimeSaver")

        override fun prepare(block: SessionTimeSaver.() -> Unit): SessionTimeSaver {
            return SessionTimeSaver().apply { block() }
        }

        override fun install(feature: SessionTimeSaver, scope: HttpClient) {
            // Installing fails with a NullPointerException unless HttpSend is already installed on
            // the client.
            val httpSend = scope.feature(HttpSend)!!
            httpSend.intercept { call, _ ->
                if (call.request.method == HttpMethod.Get
                    && call.request.url.encodedPath.contains("get-user-info")
                ) {
                    val now = Clock.systemUTC().instant().toEpochMilli()
                    Logger.i { "saving last successful token refresh time: ${now.milliseconds} seconds" }
                    // When settings was never assigned, nothing is stored. The call itself is
                    // returned unchanged on the next line.
                    feature.settings?.lastSuccessfulResponseTime = now
                }
                call
            }
        }
    }
}
