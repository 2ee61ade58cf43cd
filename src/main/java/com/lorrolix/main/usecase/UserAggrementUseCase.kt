/*
 * Fetches the user agreement through Api.getAggrement, wraps the call with apiFlow and forwards
 * its ResponseState values into a private shared flow that callers observe as userAggrementState.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.UserAggrementResponseDto
import kotlinx.coroutines.flow.MutableSharedFlow

class UserAggrementUseCase(private val api: Api) {


    /**
     * Created with no replay, so a subscriber that starts collecting after an emission does not
     * receive it.
     */
    private val _userAggrementResponse = MutableSharedFlow<ResponseState<BaseDTO<UserAggrementResponseDto>>>()
    val userAggrementState = _userAggrementResponse.asCommonSharedFlow()

    fun getUserAggrement(request: String) = apiFlow {
        api.getAggrement(request)
    }.emitTo(_userAggrementResponse)

}
