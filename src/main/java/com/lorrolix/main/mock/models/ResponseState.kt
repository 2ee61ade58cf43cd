/*
 * Models a request as Loading, Error or Success; the extensions each read one case, giving null or
 * false for any other case.
 */
package com.lorrolix.main.mock.models

sealed class ResponseState<out T> {

    object Loading : ResponseState<Nothing>()

    data class Error(
        val exception: RestClientException,
    ) : ResponseState<Nothing>()

    data class Success<out T>(
        val content: T,
    ) : ResponseState<T>()
}

fun <T> ResponseState<T>.getContent(): T? = (this as? ResponseState.Success)?.content

fun ResponseState<*>.getError(): RestClientException? = (this as? ResponseState.Error)?.exception

fun ResponseState<*>.getLoading(): Boolean = this is ResponseState.Loading

/**
 * Also false when a Success carries null content.
 */
fun ResponseState<*>.getSucceeded(): Boolean = this is ResponseState.Success && this.content != null
