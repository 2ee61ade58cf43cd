/*
 * Helpers that wrap flows as CommonFlow or CommonSharedFlow. They also split a flow of
 * ResponseState<BaseDTO> into a data flow and an error flow. emitTo is lazy: nothing reaches the
 * shared flow until the returned flow is collected.
 */
@file:JvmName("CommonFlowKt")

package com.lorrolix.main

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.RestClientException
import com.lorrolix.main.mock.models.getContent
import com.lorrolix.main.mock.models.getError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> = CommonFlow(this)

fun <T> MutableSharedFlow<T>.asCommonSharedFlow(): CommonSharedFlow<T> = CommonSharedFlow(this.asSharedFlow())

/**
 * Each value goes to sharedFlow before it passes downstream, and emit can suspend the collector
 * until sharedFlow accepts it.
 */
fun <T> Flow<T>.emitTo(sharedFlow: MutableSharedFlow<T>) = this
    .onEach { sharedFlow.emit(it) }
    .asCommonFlow()

/**
 * Yields null when getContent() is null or the DTO's data is null. getErrorFlow likewise yields
 * null when getError() is null.
 */
fun <T> Flow<ResponseState<BaseDTO<T>>>.getDataFlow(): Flow<T?> = this
    .map { it.getContent()?.data }

fun <T> Flow<ResponseState<BaseDTO<T>>>.getErrorFlow(): Flow<RestClientException?> = this
    .map { it.getError() }
