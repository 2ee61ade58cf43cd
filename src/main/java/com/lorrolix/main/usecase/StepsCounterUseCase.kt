/*
 * Wraps five step-counter Api calls, each in a method that builds a flow with apiFlow around one
 * Api call and passes it to emitTo with the private MutableSharedFlow of the same response type.
 * Each shared flow is exposed only as a read-only CommonSharedFlow property, so outside code can
 * collect from it but not emit into it. A method and its property share only that one flow. The
 * five calls share no other state and need no call order.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.step_counter.ActivateOfferResponse
import com.lorrolix.main.mock.models.step_counter.ButtonActionResponse
import com.lorrolix.main.mock.models.step_counter.ButtonStatusResponse
import com.lorrolix.main.mock.models.step_counter.StepsAgreementApproveResponse
import com.lorrolix.main.mock.models.step_counter.UserStepsRequest
import com.lorrolix.main.mock.models.step_counter.UserStepsResponse
import kotlinx.coroutines.flow.MutableSharedFlow

class StepsCounterUseCase(private val api: Api) {

    /**
     * Created with default arguments, so it has no replay and no extra buffer. A collector that
     * subscribes later sees none of the earlier values, and all five shared flows below behave the
     * same way.
     */
    private val _getButtonStatusState =
        MutableSharedFlow<ResponseState<BaseDTO<ButtonStatusResponse>>>()
    val getButtonStatusState: CommonSharedFlow<ResponseState<BaseDTO<ButtonStatusResponse>>> =
        _getButtonStatusState.asCommonSharedFlow()

    private val _getButtonActionState =
        MutableSharedFlow<ResponseState<BaseDTO<ButtonActionResponse>>>()
    val getButtonActionState: CommonSharedFlow<ResponseState<BaseDTO<ButtonActionResponse>>> =
        _getButtonActionState.asCommonSharedFlow()

    private val _activateOfferState = MutableSharedFlow<ResponseState<BaseDTO<ActivateOfferResponse>>>()
    val activateOfferState: CommonSharedFlow<ResponseState<BaseDTO<ActivateOfferResponse>>> =
        _activateOfferState.asCommonSharedFlow()

    private val _updateUserStepsState = MutableSharedFlow<ResponseState<BaseDTO<UserStepsResponse>>>()
    val updateUserStepsState: CommonSharedFlow<ResponseState<BaseDTO<UserStepsResponse>>> =
        _updateUserStepsState.asCommonSharedFlow()

    private val _agreementApproveState =
        MutableSharedFlow<ResponseState<BaseDTO<StepsAgreementApproveResponse>>>()
    val agreementApproveState: CommonSharedFlow<ResponseState<BaseDTO<StepsAgreementApproveResponse>>> =
        _agreementApproveState.asCommonSharedFlow()

    /**
     * Every call builds a new flow. The Api call is made in the lambda handed to apiFlow, not
     * directly in this method.
     */
    fun activateOffer(): CommonFlow<ResponseState<BaseDTO<ActivateOfferResponse>>> =
        apiFlow { api.activateOffer() }.emitTo(_activateOfferState)

    /**
     * approve is captured by the lambda and passed unchanged to stepsAgreementApprove.
     */
    fun agreementApprove(approve: Boolean): CommonFlow<ResponseState<BaseDTO<StepsAgreementApproveResponse>>> =
        apiFlow { api.stepsAgreementApprove(approve) }.emitTo(_agreementApproveState)

    fun getButtonAction(): CommonFlow<ResponseState<BaseDTO<ButtonActionResponse>>> =
        apiFlow { api.getStepsCounterButtonAction() }.emitTo(_getButtonActionState)

    fun getButtonStatus(): CommonFlow<ResponseState<BaseDTO<ButtonStatusResponse>>> =
        apiFlow { api.getStepsCounterButtonStatus() }.emitTo(_getButtonStatusState)

    /**
     * request is captured and passed unchanged to updateUserSteps. It is paired with
     * _updateUserStepsState, the flow behind updateUserStepsState.
     */
    fun updateUserSteps(request: UserStepsRequest): CommonFlow<ResponseState<BaseDTO<UserStepsResponse>>> =
        apiFlow { api.updateUserSteps(request) }.emitTo(_updateUserStepsState)
}
