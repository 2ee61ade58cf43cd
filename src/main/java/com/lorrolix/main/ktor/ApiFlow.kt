package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.RestClientException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Wraps a network call as a flow: Loading first, then Success, or Error if anything throws.
 * Exceptions other than RestClientException become RestClientException.Default.
 */
inline fun <T> apiFlow(
    crossinline sideEffect: (T) -> Unit = {},
    crossinline call: suspend () -> BaseDTO<T>,
): Flow<ResponseState<BaseDTO<T>>> = flow<ResponseState<BaseDTO<T>>> {
    emit(ResponseState.Loading)
    val dto: BaseDTO<T> = call()
    // The side effect runs only when data is non-null, and before Success is emitted.
    dto.data?.let(sideEffect)
    emit(ResponseState.Success(dto))
}.catch { e ->
    emit(
        ResponseState.Error(e as? RestClientException ?: RestClientException.Default)
    )
}


/**
 * The form for calls without a body; sideEffect has no default so that a single trailing lambda
 * always picks the BaseDTO form above.
 */
inline fun apiFlow(
    crossinline sideEffect: () -> Unit,
    crossinline call: suspend () -> Unit
): Flow<ResponseState<Unit>> = flow {
    emit(ResponseState.Loading)
    // If call throws, sideEffect is skipped and the catch emits Error.
    call()
    sideEffect()
    emit(ResponseState.Success(Unit))
}.catch { e ->
    emit(ResponseState.Error(e as? RestClientException ?: RestClientException.Default))
}
