@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.TutorialResponse
import com.lorrolix.main.mock.models.UserAggrementResponseDto
import com.lorrolix.main.mock.models.UserInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType

suspend fun getTutorial(appInfo: HttpClient): BaseDTO<TutorialResponse> {
    return appInfo.get {
        url { getTutorialUrl(this, it) }
    }
}

private fun getTutorialUrl(
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    // path() replaces the builder's path segments rather than appending, giving
    // "/on-boarding/api/tutorial-list" on whatever host the client is configured with.
    urlBuilder.path("on-boarding", "api", "tutorial-list")
}

/**
 * eulaId is sent as the query parameter "eulaId" and is URL-encoded by Ktor, so ids with reserved
 * characters are passed through safely.
 */
suspend fun getUserAggrement(appInfo: HttpClient, eulaId: String): BaseDTO<UserAggrementResponseDto> {
    return appInfo.get {
        url { getUserAggrementUrl(this@get, eulaId, this, it) }
    }
}

private fun getUserAggrementUrl(
    request: HttpRequestBuilder,
    eulaId: String,
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    urlBuilder.path("agreement", "account-terms-agreement")
    request.contentType(ContentType.Application.Json)
    request.parameter("eulaId", eulaId)
}

/**
 * The response is decoded straight into BaseDTO<UserInfo>.
 */
suspend fun getUserInfo(appInfo: HttpClient): BaseDTO<UserInfo> {
    return appInfo.get {
        url { getUserInfoUrl(this, it) }
    }
}

private fun getUserInfoUrl(
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    urlBuilder.path("user", "get-user-info")
}

/**
 * The response body is never read here, so only the request itself matters to the caller.
 */
suspend fun logout(appInfo: HttpClient) {
    return appInfo.get {
        url { logoutUrl(this, it) }
    }
}

private fun logoutUrl(
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    urlBuilder.path("user", "user-logout")
}
