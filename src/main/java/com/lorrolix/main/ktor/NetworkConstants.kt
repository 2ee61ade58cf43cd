/*
 * Holds timeout values in milliseconds for httpClient along with fixed string constants; each test
 * timeout is six times its production value.
 */
package com.lorrolix.main.ktor

object NetworkConstants {
    const val CONTROL_JSON_PATH = "https://portal.example/v2/control.json"
    /**
     * The connect and socket timeouts reuse this value, so changing it changes all three.
     */
    const val REQUEST_TIMEOUT_PROD = 10_000L
    const val CONNECT_TIMEOUT_PROD = REQUEST_TIMEOUT_PROD
    const val SOCKET_TIMEOUT_PROD = REQUEST_TIMEOUT_PROD

    const val REQUEST_TIMEOUT_TEST = 60_000L
    const val CONNECT_TIMEOUT_TEST = REQUEST_TIMEOUT_TEST
    const val SOCKET_TIMEOUT_TEST = REQUEST_TIMEOUT_TEST

    const val SSL_KEY_1 = "sha256/QrVyHFUquvNt5YOSEcjkKGsKPUOpsOhtmUN0gB49duY="
    const val SSL_KEY_2 = "sha256/8bazjNcWxlXt6oONzszMBA1JQPYWyvCKcPBOh5dgLdo="
    const val SSL_KEY_3 = "sha256/v4dhA8foerR0bvSLsZMFCbQA4BaPi8lW9RJTqN0wHSk="

    const val SSL_KEY_4 = "sha256/U7ayBiL2VfziUD3wGyQhffOfR9P/BcS7tCAolzQnfoI="
}
