package com.lorrolix.main.ktor

import io.ktor.client.features.auth.Auth
import io.ktor.client.features.auth.AuthProvider
import io.ktor.client.features.cookies.CookiesStorage
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.auth.AuthScheme
import io.ktor.http.auth.HttpAuthHeader

/**
 * Adds the user-token provider to [Auth]: the bearer token comes from [UserTokenConfig.tokenSource]
 * (the cookies of the session travel beside it through the same [cookiesStorage] that HttpCookies
 * uses); on a 401 the config's refresh block is asked for a new token, which is stored back into the
 * token source before the request is sent again.
 */
fun Auth.userToken(cookiesStorage: CookiesStorage, block: UserTokenConfig.() -> Unit) {
    providers.add(UserTokenAuthProvider(UserTokenConfig().apply(block), cookiesStorage))
}

class UserTokenAuthProvider(
    private val config: UserTokenConfig,
    val cookiesStorage: CookiesStorage,
) : AuthProvider {

    @Deprecated("Please use sendWithoutRequest function instead")
    override val sendWithoutRequest: Boolean = false

    // The first send already carries the token: defaultRequest adds the Authorization header.
    override fun sendWithoutRequest(request: HttpRequestBuilder): Boolean = false

    override fun isApplicable(auth: HttpAuthHeader): Boolean = auth.authScheme == AuthScheme.Bearer

    override suspend fun addRequestHeaders(request: HttpRequestBuilder) {
        request.headers[HttpHeaders.Authorization] = "Bearer " + config.tokenSource.token
    }

    override suspend fun refreshToken(response: HttpResponse): Boolean {
        val newToken = config._refreshTokens(response)
        // No token (or an empty one) means the refresh failed and the 401 stands.
        if (newToken.isNullOrEmpty()) return false
        config.tokenSource.token = newToken
        return true
    }
}
