/*
 * Fetches onboarding tutorial data. getTutorialList launches a coroutine in viewModelScope that
 * turns the use case's flow into a StateFlow and re-emits what it collects into a shared flow,
 * which is read through tutorialtState.
 */
package com.lorrolix.main.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.TutorialResponse
import com.lorrolix.main.usecase.TutorialUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OnboardingViewModel(private val tutorialUseCase: TutorialUseCase) : ViewModel() {

    /**
     * Created with no replay, so states emitted while nothing collects are dropped. Start
     * collecting tutorialtState before calling getTutorialList.
     */
    private val _getTutorialState =
        MutableSharedFlow<ResponseState<BaseDTO<TutorialResponse>>>()
    val tutorialtState = _getTutorialState.asSharedFlow()

    fun getTutorialList() {
        viewModelScope.launch {
            tutorialUseCase.getTutorial().stateIn(viewModelScope).collect {
                _getTutorialState.emit(it)
            }
        }
    }

}
