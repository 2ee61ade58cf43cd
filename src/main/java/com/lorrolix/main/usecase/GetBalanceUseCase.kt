/*
 * Wraps the Api balance request in apiFlow and hands the resulting flow to emitTo together with a
 * private shared flow, which getBalanceState exposes read-only.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.GetBalanceResponseDTO
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow

class GetBalanceUseCase(private val api: Api) {
    /**
     * Created with default arguments, so it has no replay and no buffer: collectors of
     * getBalanceState see only values emitted after they start collecting.
     */
    private val _getBalanceState = MutableSharedFlow<ResponseState<BaseDTO<GetBalanceResponseDTO>>>()
    val getBalanceState = _getBalanceState.asCommonSharedFlow()

    fun getBalance(): CommonFlow<ResponseState<BaseDTO<GetBalanceResponseDTO>>> = apiFlow {
        api.getBalance()
    }.emitTo(_getBalanceState)
}
