/*
 * Runs the agreement-approval use case for a given id and republishes each result it produces on a
 * shared flow that observers collect.
 */
package com.lorrolix.main.ui.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.UserAggrementResponseDto
import com.lorrolix.main.usecase.UserAggrementUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AgreementViewModel(
    private val userAgreeUseCase: UserAggrementUseCase
) : ViewModel() {

    /**
     * The flow has no replay or buffer. A result emitted while nothing is collecting is dropped,
     * and emit suspends until the current collectors receive it.
     */
    private val _agreement = MutableSharedFlow<ResponseState<BaseDTO<UserAggrementResponseDto>>>()
    val userAgreeState: SharedFlow<ResponseState<BaseDTO<UserAggrementResponseDto>>> =
        _agreement.asSharedFlow()

    fun approveAgreement(agreementId: String) {
        viewModelScope.launch {
            // stateIn suspends until the first result arrives, then keeps collecting until
            // viewModelScope is cancelled. Equal consecutive results are passed on only once, and
            // each call to approveAgreement adds another collector.
            userAgreeUseCase.getUserAggrement(agreementId).stateIn(viewModelScope).collect { result ->
                _agreement.emit(result)
            }
        }
    }
}
