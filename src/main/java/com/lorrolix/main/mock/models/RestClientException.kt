/*
 * Throwable carrying an HTTP status and error body; Default is status 500, empty description,
 * default body.
 */
package com.lorrolix.main.mock.models

import io.ktor.http.HttpStatusCode

open class RestClientException(
    val status: HttpStatusCode,
    val errorResponse: ErrorResponse = ErrorResponse.Default,
) : Throwable() {

    object Default : RestClientException(
        HttpStatusCode(500, ""),
        ErrorResponse.Default
    )
}
