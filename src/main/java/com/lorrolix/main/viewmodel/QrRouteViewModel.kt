/*
 * Runs QR scans through the use case and republishes each resulting response state to observers
 * through a shared flow, while the scan-enabled flag is a separate LiveData.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.QrRouteScanQrResponseDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.usecase.QrRouteUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class QrRouteViewModel(val qrRouteUseCase: QrRouteUseCase) : ViewModel() {
    val isQrScanEnabled = MutableLiveData<Boolean>()

    /**
     * With no replay or buffer, a state emitted while nothing collects scanQrState is dropped.
     */
    private val _QrRouteScanQrState =
        MutableSharedFlow<ResponseState<BaseDTO<QrRouteScanQrResponseDto>>>()

    val scanQrState = _QrRouteScanQrState.asSharedFlow()

    fun scanQr(request: QrRouteScanQrRequestDto) {
        viewModelScope.launch {
            // stateIn keeps only the latest value, so a slow collector may skip intermediate
            // states.
            qrRouteUseCase.getScanQr(request).stateIn(
                viewModelScope
            ).collect {
                _QrRouteScanQrState.emit(it)
            }
        }
    }
}
