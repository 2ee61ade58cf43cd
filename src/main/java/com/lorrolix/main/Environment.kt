package com.lorrolix.main

import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * Holds the backend configuration of an environment.
 *
 * @property protocol protocol for the environment.
 * @property baseUrl base host url.
 * @property apiPath api path for the environment.
 * @property fastLoginId fast login id.
 * @property isRemote if the environment is remote.
 */
enum class Environment {

    /** Prod environment. */
    PROD {

        override val protocol: URLProtocol = URLProtocol.HTTPS

        override val baseUrl: String = "m.platform.example"

        override val apiPath: String = "plt_native"

        // All environments share the same fast login id from PlatformImpl.
        override val fastLoginId: Int = PlatformImpl.fastLoginAppId

        override val isRemote: Boolean = true
    },
    /** Stb environment. */
    STB {

        override val protocol: URLProtocol = URLProtocol.HTTPS

        override val baseUrl: String = "m-stb1.platform.example"

        override val apiPath: String = "plt_native"

        override val fastLoginId: Int = PlatformImpl.fastLoginAppId

        override val isRemote: Boolean = true
    },
    /** Prp environment. */
    PRP {

        override val protocol: URLProtocol = URLProtocol.HTTPS

        override val baseUrl: String = "m-prp1.platform.example"

        override val apiPath: String = "plt_native"

        override val fastLoginId: Int = PlatformImpl.fastLoginAppId

        override val isRemote: Boolean = true
    },
    /** Sprod environment. */
    SPROD {

        override val protocol: URLProtocol = URLProtocol.HTTPS

        override val baseUrl: String = "m3.platform.example"

        override val apiPath: String = "plt_native"

        override val fastLoginId: Int = PlatformImpl.fastLoginAppId

        override val isRemote: Boolean = true
    },
    /** Embedded environment. */
    EMBEDDED {

        override val protocol: URLProtocol = URLProtocol.HTTPS

        // Not a real host; isRemote is false so callers can tell this environment apart.
        override val baseUrl: String = "embedded"

        override val apiPath: String = ""

        override val fastLoginId: Int = PlatformImpl.fastLoginAppId

        override val isRemote: Boolean = false
    };

    /** Gets the protocol for environment. */
    abstract val protocol: URLProtocol

    /** Gets the base url for environment. */
    abstract val baseUrl: String

    /** Gets the base api path for environment. */
    abstract val apiPath: String

    /** Gets the fast login identifier for environment. */
    abstract val fastLoginId: Int

    /** Boolean to understand if the environment is remote. */
    abstract val isRemote: Boolean

    /**
     * The backend address given by the setting [BACKEND_URL_SETTING] (e.g. "http://127.0.0.1:8080",
     * a stand-in server on this machine); when set it replaces protocol, host and port of every
     * remote environment. Null when the setting is absent.
     */
    val backendOverride: Url?
        get() = if (isRemote) System.getProperty(BACKEND_URL_SETTING)?.let { Url(it) } else null

    companion object {
        /** Name of the setting (a system property) that points remote environments at another backend. */
        const val BACKEND_URL_SETTING = "lorrolix.backend.url"

        /** Name of the setting (a system property) that points the gate client at another host. */
        const val GATE_URL_SETTING = "lorrolix.gate.url"

        /** Get environment from string value, falling back to [PROD].
         * @param stringValue String value of environment.
         * @return Environment.
         */
        fun fromString(stringValue: String): Environment {
            // valueOf is case-sensitive, so "prod" or an unknown name falls back to PROD.
            try {
                return valueOf(stringValue)
            } catch (e: Exception) {
                return PROD
            }
        }
    }
}
