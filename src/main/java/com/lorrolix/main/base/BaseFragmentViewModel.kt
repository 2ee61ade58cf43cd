/*
 * Shares the user info use case's state flow with fragments and starts a user info request when
 * login is called.
 */
package com.lorrolix.main.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.UserInfo
import com.lorrolix.main.usecase.UserInfoUseCase
import kotlinx.coroutines.flow.launchIn

class BaseFragmentViewModel(private val userInfoUseCase: UserInfoUseCase) : ViewModel() {
    val getUserInfoState: CommonSharedFlow<ResponseState<BaseDTO<UserInfo>>> = userInfoUseCase.getUserInfoState

    fun login(token: String) {
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        userInfoUseCase.getUserInfo().launchIn(viewModelScope)
    }

}
