/*
 * Contract for suspending code that produces a token string.
 */
package com.lorrolix.main.ktor

interface TokenRefresher {
    suspend fun requestToken(): String
}
