package com.lorrolix.main.ktor

import io.ktor.client.statement.HttpResponse

class UserTokenConfig {
    /**
     * Must be assigned before use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var tokenSource: TokenSource
    /**
     * Default returns null, meaning no new token.
     */
    internal var _refreshTokens: suspend (HttpResponse) -> String? = { null }

    // Replaces the block used to obtain a new token
    fun refreshTokens(block: suspend (HttpResponse) -> String?) {
        _refreshTokens = block
    }
}
