/*
 * Runs two API requests and reports their results both to the caller and to shared streams. Each
 * method wraps its call in apiFlow and uses emitTo to forward the resulting ResponseState values
 * into a private MutableSharedFlow. Other collectors observe that flow through its read-only
 * public view.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.ApplyBlackResponse
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.BlackAppListResponse
import com.lorrolix.main.mock.models.ResponseState

import kotlinx.coroutines.flow.MutableSharedFlow

class BlackUseCase(private val api: Api) {

    /**
     * Built with the default replay of zero, so a collector that subscribes after an emission
     * misses it.
     */
    private val _getBlackAppListState =
        MutableSharedFlow<ResponseState<BaseDTO<BlackAppListResponse>>>()
    val getBlackAppListState = _getBlackAppListState.asCommonSharedFlow()

    private val _applyBlackState =
        MutableSharedFlow<ResponseState<BaseDTO<ApplyBlackResponse>>>()
    val applyBlackState = _applyBlackState.asCommonSharedFlow()

    fun applyBlack(cityName: String): CommonFlow<ResponseState<BaseDTO<ApplyBlackResponse>>> =
        apiFlow { api.applyBlack(cityName) }.emitTo(_applyBlackState)

    fun getBlackAppList(): CommonFlow<ResponseState<BaseDTO<BlackAppListResponse>>> =
        apiFlow { api.getBlackAppList() }.emitTo(_getBlackAppListState)
}
