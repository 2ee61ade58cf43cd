/*
 * Supplies tokens by running the replaceable refreshToken callback, returning an empty string when
 * it yields null.
 */
package com.lorrolix.main.util

import com.lorrolix.main.ktor.TokenRefresher

object TokenRefresherImpl : TokenRefresher {

    var refreshToken: suspend () -> String? = { null }

    override suspend fun requestToken(): String {

        val refreshCallback = refreshToken

        return refreshCallback() ?: ""
    }
}
