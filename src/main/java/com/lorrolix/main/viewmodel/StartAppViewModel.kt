/*
 * Drives start-up calls. Login stores a token and triggers the user-info request, while logout and
 * deeplink lookups each forward every result state to their own replay-free shared flow. States
 * emitted while nothing collects are lost.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.DeeplinkResponseDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.UserInfo
import com.lorrolix.main.usecase.StartAppUseCase
import com.lorrolix.main.usecase.UserInfoUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StartAppViewModel(
    private val startAppUseCase: StartAppUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val tokenSource: TokenSource
) : ViewModel() {

    val getUserInfoState: CommonSharedFlow<ResponseState<BaseDTO<UserInfo>>> = userInfoUseCase.getUserInfoState

    private val _logoutState = MutableSharedFlow<ResponseState<Unit>>()
    val logoutState: SharedFlow<ResponseState<Unit>> = _logoutState.asSharedFlow()

    private val _getDeeplinkState = MutableSharedFlow<ResponseState<BaseDTO<DeeplinkResponseDto>>>()
    val deeplinkState = _getDeeplinkState.asCommonSharedFlow()

    fun login(token: String) {
        // The token is stored before the user-info flow is built and launched.
        tokenSource.token = token
        // launchIn discards the emitted values here, and the view model exposes the use case's
        // getUserInfoState instead.
        userInfoUseCase.getUserInfo().launchIn(viewModelScope)
    }

    fun logout() {
        viewModelScope.launch {
            // stateIn suspends until the first value arrives. The resulting StateFlow never
            // completes, so this collection lasts until viewModelScope is cancelled, and
            // consecutive equal states are merged into one.
            userInfoUseCase.logout().stateIn(viewModelScope).collect {
                _logoutState.emit(it)
            }
        }
    }

    fun getDeeplink(appLink: String) {
        viewModelScope.launch {
            startAppUseCase.getDeeplink(appLink).stateIn(viewModelScope).collect {
                _getDeeplinkState.emit(it)
            }
        }
    }

}
