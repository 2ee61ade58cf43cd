/*
 * Loads the home page and republishes each result to the UI. getHomePage starts a collection in
 * viewModelScope, and that collection pushes every state into a private shared flow that observers
 * read through homePageSate.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.HomePageListDTO
import com.lorrolix.main.usecase.GetHomePageUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(val getHomePageUseCase: GetHomePageUseCase) : ViewModel() {

    fun getHomePage() {
        viewModelScope.launch {
            val homePage = getHomePageUseCase.getHomePage()
            // stateIn waits for the first value. Because a StateFlow drops equal consecutive
            // values, a repeated identical state is not re-emitted. The collect never completes,
            // so each call adds one more collector that lasts until the scope is cancelled.
            homePage.stateIn(viewModelScope).collect {
                _getHomePagerState.emit(it)
            }
        }
    }

    /**
     * This flow has no replay or buffer. A value emitted while nobody is subscribed is lost.
     */
    private val _getHomePagerState =
        MutableSharedFlow<ResponseState<BaseDTO<HomePageListDTO>>>()
    val homePageSate = _getHomePagerState.asSharedFlow()
}
