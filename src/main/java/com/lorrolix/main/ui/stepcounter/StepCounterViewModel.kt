/*
 * Runs the three step-counter requests of StepsCounterUseCase inside viewModelScope and
 * republishes each result on its own read-only SharedFlow for the UI. Each public method follows
 * the same path: it launches a coroutine, turns the use-case flow into a StateFlow with stateIn,
 * collects it and emits each ResponseState into the matching private MutableSharedFlow.
 */
package com.lorrolix.main.ui.stepcounter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.step_counter.ActivateOfferResponse
import com.lorrolix.main.mock.models.step_counter.StepsAgreementApproveResponse
import com.lorrolix.main.mock.models.step_counter.UserStepsRequest
import com.lorrolix.main.mock.models.step_counter.UserStepsResponse
import com.lorrolix.main.usecase.StepsCounterUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StepCounterViewModel(
    private val stepCounterUseCase: StepsCounterUseCase
) : ViewModel() {

    /**
     * These flows have no replay and no buffer, so a state emitted while nothing collects is
     * dropped, and emit waits until every current collector has taken it.
     */
    private val _updateUserStepsState = MutableSharedFlow<ResponseState<BaseDTO<UserStepsResponse>>>()
    val updateStepCountState: SharedFlow<ResponseState<BaseDTO<UserStepsResponse>>> = _updateUserStepsState.asSharedFlow()

    private val _activateOfferState = MutableSharedFlow<ResponseState<BaseDTO<ActivateOfferResponse>>>()
    val offerActivatedState: SharedFlow<ResponseState<BaseDTO<ActivateOfferResponse>>> = _activateOfferState.asSharedFlow()

    private val _agreementApproveState = MutableSharedFlow<ResponseState<BaseDTO<StepsAgreementApproveResponse>>>()
    val agreementState: SharedFlow<ResponseState<BaseDTO<StepsAgreementApproveResponse>>> = _agreementApproveState.asSharedFlow()

    fun getStepCounterAgreement() {
        viewModelScope.launch {
            // stateIn suspends until the first value arrives, and the resulting StateFlow skips
            // any value equal to the previous one. Its collect never completes, so the coroutine
            // stays alive until viewModelScope is cancelled.
            stepCounterUseCase.agreementApprove(true).stateIn(viewModelScope).collect {
                _agreementApproveState.emit(it)
            }
        }
    }

    fun getUpdatedUserSteps(request: UserStepsRequest) {
        viewModelScope.launch {
            stepCounterUseCase.updateUserSteps(request).stateIn(viewModelScope).collect {
                _updateUserStepsState.emit(it)
            }
        }
    }

    fun offerActivated() {
        viewModelScope.launch {
            stepCounterUseCase.activateOffer().stateIn(viewModelScope).collect {
                _activateOfferState.emit(it)
            }
        }
    }
}
