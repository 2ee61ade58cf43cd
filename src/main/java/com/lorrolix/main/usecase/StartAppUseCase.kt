/*
 * Wraps three network requests in flows of response states: the CMS bulk through the
 * unauthenticated client, the control JSON through the gate client and deeplink resolution through
 * the main client. Each method builds its flow with apiFlow and chains it through emitTo with its
 * own private shared flow, whose read-only view is exposed to observers.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.ContentManager
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.GateApi
import com.lorrolix.main.ktor.UnAuthApi
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ControlDto
import com.lorrolix.main.mock.models.DeeplinkResponseDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.StartAppDTO
import kotlinx.coroutines.flow.MutableSharedFlow

class StartAppUseCase(
    private val api: Api,
    private val unAuthApi: UnAuthApi,
    private val gateApi: GateApi
) {
    /**
     * Created with no replay and no buffer, so only collectors subscribed when a state is emitted
     * see it; a late subscriber gets none of the earlier states.
     */
    private val _getCmsBulkState =
        MutableSharedFlow<ResponseState<BaseDTO<StartAppDTO>>>()
    /**
     * Read-only view, so only this class's methods can push states into it.
     */
    val getCmsBulkState: CommonSharedFlow<ResponseState<BaseDTO<StartAppDTO>>> =
        _getCmsBulkState.asCommonSharedFlow()
    private val _getControlJsonState =
        MutableSharedFlow<ResponseState<BaseDTO<ControlDto>>>()
    val getControlJsonState: CommonSharedFlow<ResponseState<BaseDTO<ControlDto>>> =
        _getControlJsonState.asCommonSharedFlow()
    private val _getDeeplinkState =
        MutableSharedFlow<ResponseState<BaseDTO<DeeplinkResponseDto>>>()
    val getDeeplinkState: CommonSharedFlow<ResponseState<BaseDTO<DeeplinkResponseDto>>> =
        _getDeeplinkState.asCommonSharedFlow()

    // The CMS content is set up before the success state is emitted
    fun getCmsBulk(): CommonFlow<ResponseState<BaseDTO<StartAppDTO>>> = apiFlow({ startAppDTO: StartAppDTO ->
        // apiFlow runs this only when the response carries non-null data, so an empty body leaves
        // the current CMS content untouched.
        ContentManager.setupCms(startAppDTO)
    }) {
        // Only this request goes through the unauthenticated client.
        unAuthApi.getCmsBulk()
    }.emitTo(_getCmsBulkState)

    fun getControlJson(): CommonFlow<ResponseState<BaseDTO<ControlDto>>> = apiFlow {
        gateApi.getControlJson()
    }.emitTo(_getControlJsonState)

    /**
     * The weblink is passed unchanged to the main client's deeplink request.
     */
    fun getDeeplink(weblink: String): CommonFlow<ResponseState<BaseDTO<DeeplinkResponseDto>>> = apiFlow {
        api.getDeeplink(weblink)
    }.emitTo(_getDeeplinkState)
}
