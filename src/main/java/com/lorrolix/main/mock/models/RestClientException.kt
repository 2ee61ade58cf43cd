package com.lorrolix.main.mock.models

import nl.c0_2

open class RestClientException(
    val status: c0_2,
    val errorResponse: ErrorResponse = ErrorResponse.default,
) : Throwable() {

    /**
     * Single shared fallback instance built from status 500 and the default error response.
     */
    object Default : RestClientException(
        c0_2(500, ""),
        ErrorResponse.default
    )
}
