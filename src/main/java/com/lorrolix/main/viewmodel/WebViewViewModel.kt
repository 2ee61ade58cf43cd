/*
 * Fetches a seamless token for a destination and re-emits each response state on a shared flow for
 * observers.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.seamless.SeamlessResponseDto
import com.lorrolix.main.usecase.UserInfoUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WebViewViewModel(
    private val userRepository: UserInfoUseCase
) : ViewModel() {

    private val _seamlessToken = MutableSharedFlow<ResponseState<BaseDTO<SeamlessResponseDto>>>()
    val seamlessToken: SharedFlow<ResponseState<BaseDTO<SeamlessResponseDto>>> = _seamlessToken.asSharedFlow()

    fun getSeamlessToken(destination: String?) {
        viewModelScope.launch {
            // A null destination ends the coroutine at once, so nothing is requested or emitted.
            destination ?: return@launch

            // The StateFlow is shared in viewModelScope, so this collection keeps running until
            // the ViewModel is cleared.
            userRepository.getSeamlessToken(destination).stateIn(viewModelScope).collect {
                _seamlessToken.emit(it)
            }
        }
    }
}
