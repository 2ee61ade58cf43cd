/*
 * Turns one QR-scan API call into a flow of response states, and passes that flow through emitTo
 * with a private shared flow whose view, scanQr, lets other code observe the same states.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.QrRouteScanQrResponseDto
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow

class QrRouteUseCase(private val api: Api) {

    /**
     * A default MutableSharedFlow has no replay or buffer, so late subscribers miss earlier states
     * and each emit waits for the current subscribers.
     */
    private val _QrRouteScanQrState = MutableSharedFlow<ResponseState<BaseDTO<QrRouteScanQrResponseDto>>>()
    val scanQr: CommonSharedFlow<ResponseState<BaseDTO<QrRouteScanQrResponseDto>>> =
        _QrRouteScanQrState.asCommonSharedFlow()

    // Emits Loading, then Success with the API result; errors are handled by apiFlow
    fun getScanQr(
        request: QrRouteScanQrRequestDto
    ): CommonFlow<ResponseState<BaseDTO<QrRouteScanQrResponseDto>>> =
        apiFlow {
            api.getQrRouteScanQr(request)
        }
            .emitTo(_QrRouteScanQrState)

}
