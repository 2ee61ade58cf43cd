/*
 * Exposes one Api call for dispatch SMS data. It returns the result as a flow of ResponseState and
 * also routes it through emitTo into a shared flow that observers can collect.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.DispatchSmsResponse
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow

class DispatchUseCase constructor(private val api: Api) {

    /**
     * This is a default MutableSharedFlow with no replay, so only collectors that are active at
     * emission time receive a result.
     */
    private val _getDispatchSmsState =
        MutableSharedFlow<ResponseState<BaseDTO<DispatchSmsResponse>>>()
    val getDispatchSmsState = _getDispatchSmsState.asCommonSharedFlow()

    fun getDispatchSms(urlPostfix: String): CommonFlow<ResponseState<BaseDTO<DispatchSmsResponse>>> {
        return apiFlow {
            api.getDispatchSms(urlPostfix)
        }.emitTo(_getDispatchSmsState)
    }

}
