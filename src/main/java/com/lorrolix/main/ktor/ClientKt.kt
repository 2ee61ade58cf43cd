/*
 * Builds the Ktor HTTP clients and the default request setup they share. httpClient installs
 * cookies, JSON, logging, error mapping and per-environment timeouts, and lets a caller-supplied
 * block add its own configuration in between. The defaultRequest extension rewrites each request's
 * URL from the environment settings, checks the token and then adds the common headers through
 * addDefaultHeaders. Every exception that reaches the response validator leaves as a
 * RestClientException.
 */
package com.lorrolix.main.ktor

import co.touchlab.kermit.Logger as KermitLogger
import com.lorrolix.main.Environment
import com.lorrolix.main.Platform
import com.lorrolix.main.PlatformImpl
import com.lorrolix.main.getUserAgentString
import com.lorrolix.main.mock.embeddedEngine
import com.lorrolix.main.mock.models.ErrorResponse
import com.lorrolix.main.mock.models.RestClientException
import com.lorrolix.main.settings.AppSettings
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.ResponseException
import io.ktor.client.features.addDefaultResponseValidation
import io.ktor.client.features.cookies.CookiesStorage
import io.ktor.client.features.cookies.HttpCookies
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.readText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json as KotlinJson

/**
 * Reads tokenSource.token each time it runs, so every request carries whatever token is current
 * when it is built.
 */
fun HttpRequestBuilder.addDefaultHeaders(platform: Platform, tokenSource: TokenSource) =
    headers {
        append("Content-Type", "application/json")

        addUserAgentHeader(platform)

        append("App-Version", platform.appVersion)


        append("Channel-Type", PlatformImpl.name)


        append("App-Channel-Type", PlatformImpl.platformName)


        append("Os-Version", platform.osVersion)

        append("App-Connection", platform.network)

        append("User-Operator", platform.operatorName)

        append("Language-Prefix", "tr")

        append("Authorization", "Bearer " + tokenSource.token)
    }

fun HttpRequestBuilder.addUserAgentHeader(platform: Platform) =
    headers {
        append("User-Agent", platform.getUserAgentString())
    }

/**
 * A missing token stops the request only when isAuthEndpoint is false; auth endpoints are sent
 * with or without a token.
 */
fun HttpClientConfig<*>.defaultRequest(
    settings: AppSettings,
    platform: Platform,
    tokenSource: TokenSource,
    isAuthEndpoint: Boolean,
    tokenRefresher: TokenRefresher? = null
) {
    defaultRequest {
        url {
            val environment = settings.environment

            // a backend setting, when given, replaces protocol, host and port of the environment
            val backendOverride = environment.backendOverride

            //protocol
            protocol = backendOverride?.protocol ?: environment.protocol

            //host
            host = backendOverride?.host ?: environment.baseUrl
            // The port changes only with an override; otherwise the port already on the request's
            // URL is kept.
            backendOverride?.let { port = it.port }

            //path
            encodedPath = environment.apiPath + encodedPath
        }
        //check token
        val token = tokenSource.token
        // A null token and an empty token are treated the same.
        if (token == null || token.isEmpty()) {
            // runBlocking holds the calling thread until requestToken returns; with no refresher
            // it does nothing and the request is still rejected.
            if (!isAuthEndpoint) {
                // waits for the refresh, the current request still fails
                runBlocking {
                    tokenRefresher?.requestToken()
                }
                // Throwing here stops the request before any header is added, so the caller gets
                // RestClientException.Default and has to retry once the token is refreshed.
                throw RestClientException.Default
            }
        }
        //add default headers
        addDefaultHeaders(platform, tokenSource)
    }
}

/**
 * Builds one client; platformInvoker runs after cookies, JSON and logging are installed and before
 * response validation and timeouts.
 */
internal fun httpClient(
    engine: HttpClientEngine,
    settings: AppSettings,
    cookiesStorage: CookiesStorage,
    platformInvoker: HttpClientConfig<*>.() -> Unit = {},
): HttpClient {
    val defaultConfig: HttpClientConfig<*>.() -> Unit = {
        install(HttpCookies) {
            storage = cookiesStorage
        }
        install(JsonFeature) {
            serializer = KotlinxSerializer(KotlinJson {
                ignoreUnknownKeys = true
                // With explicitNulls off, null properties are left out when encoding and missing
                // nullable fields decode as null.
                explicitNulls = false
            })
        }
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    KermitLogger.i(message)
                }
            }
            // INFO logs the request and response lines only, without headers or bodies.
            level = LogLevel.INFO
        }

        platformInvoker()

        addDefaultResponseValidation()

        HttpResponseValidator {
            // Gets any exception raised while sending or validating, including timeouts and I/O
            // errors, and rethrows it as a RestClientException on every branch.
            handleResponseException { exception ->
                KermitLogger.i("-------")
                KermitLogger.w(exception.stackTraceToString())
                // Failures without an HTTP response have no status to report, so they map to the
                // default error.
                if (exception !is ResponseException) {
                    throw RestClientException.Default
                }
                val response = exception.response
                // an unreadable error body still fails with the status alone
                val errorResponse = try {
                    // Uses the default Json, not the lenient one installed above, so an error body
                    // with keys that ErrorResponse lacks ends up in the catch.
                    KotlinJson.decodeFromString<ErrorResponse>(response.readText())
                } catch (e: Throwable) {
                    throw RestClientException(response.status)
                }
                throw RestClientException(response.status, errorResponse)
            }
        }

        // test environments get the longer timeouts
        install(HttpTimeout) {
            // For example, STB gets 60000 ms for all three timeouts, while any other environment,
            // EMBEDDED included, gets 10000 ms.
            connectTimeoutMillis = when (settings.environment) {
                Environment.STB, Environment.PRP -> NetworkConstants.CONNECT_TIMEOUT_TEST
                else -> NetworkConstants.CONNECT_TIMEOUT_PROD
            }
            requestTimeoutMillis = when (settings.environment) {
                Environment.STB, Environment.PRP -> NetworkConstants.REQUEST_TIMEOUT_TEST
                else -> NetworkConstants.REQUEST_TIMEOUT_PROD
            }
            socketTimeoutMillis = when (settings.environment) {
                Environment.STB, Environment.PRP -> NetworkConstants.SOCKET_TIMEOUT_TEST
                else -> NetworkConstants.SOCKET_TIMEOUT_PROD
            }
        }
    }

    // the embedded environment answers from a local engine instead of the given one
    return if (settings.environment == Environment.EMBEDDED) {
        // The engine argument is not used in this branch.
        HttpClient(embeddedEngine(), defaultConfig)
    } else {
        HttpClient(engine, defaultConfig)
    }
}
