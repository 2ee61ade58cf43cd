/*
 * Before each request reaches the State phase of the send pipeline, this feature checks how long
 * it has been since the timestamp that SessionTimeSaver stores in AppSettings. Past the configured
 * session length, it runs the refresh block, clears the timestamp and sends the request again
 * through the whole pipeline. refreshTokens(settings, block) must be called during configuration;
 * otherwise settings stays null and no refresh ever happens.
 */
package com.lorrolix.main.ktor

import co.touchlab.kermit.Logger
import com.lorrolix.main.getIntProperty
import com.lorrolix.main.settings.AppSettings
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.request.HttpSendPipeline
import io.ktor.util.AttributeKey
import java.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.milliseconds

class SessionTimeout {
    internal var settings: AppSettings? = null
    /**
     * The default block returns null, and the string returned by any block is not used by this
     * feature.
     */
    internal var refreshTokens: suspend () -> String? = { null }
    fun refreshTokens(settings: AppSettings, block: suspend () -> String?) {
        this.settings = settings
        refreshTokens = block
    }

    companion object Feature : HttpClientFeature<SessionTimeout, SessionTimeout> {
        override val key = AttributeKey<SessionTimeout>("SessionTimeout")

        override fun prepare(block: SessionTimeout.() -> Unit): SessionTimeout {
            return SessionTimeout().apply { block() }
        }

        override fun install(feature: SessionTimeout, scope: HttpClient) {
            // This is read once at install, in seconds, and falls back to 300 when the property is
            // absent.
            val sessionDuration = getIntProperty("refresh.token.session.duration") ?: 300
            scope.sendPipeline.intercept(HttpSendPipeline.State) {
                // A value of -1 means no response has been recorded since start or since the last
                // refresh, so the check below skips it.
                val lastSuccessfulResponseTime = feature.settings?.lastSuccessfulResponseTime ?: -1L
                val now = Clock.systemUTC().instant().toEpochMilli().milliseconds
                val elapsed = now - lastSuccessfulResponseTime.milliseconds
                Logger.i {"elapsed time: ${elapsed.toLong(DurationUnit.SECONDS)} seconds"  }
                Logger.i {"session will die in ${sessionDuration - elapsed.toLong(DurationUnit.SECONDS)} seconds"  }
                // For example, a stored 1,000,000 ms and a current 1,400,000 ms give 400 s, which
                // is over 300 and triggers a refresh. Exactly 300 s does not.
                if (lastSuccessfulResponseTime > 0 && elapsed.toLong(DurationUnit.SECONDS) > sessionDuration) {
                    Logger.i {"refreshing token" }
                    feature.refreshTokens()
                    // The timestamp is cleared before the request is sent again, so the nested
                    // execution on the next lines cannot trigger a second refresh.
                    feature.settings?.lastSuccessfulResponseTime = -1L
                    // stop this request and resend it through the whole send pipeline
                    finish()
                    val result = scope.sendPipeline.execute(context, subject)
                    proceedWith(result)
                }
            }
        }
    }
}
