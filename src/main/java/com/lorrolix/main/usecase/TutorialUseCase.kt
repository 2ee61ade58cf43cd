/*
 * Turns the unauthenticated tutorial request into a flow of response states and, through emitTo,
 * pairs it with a shared flow that observers can collect.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.UnAuthApi
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.TutorialResponse
import kotlinx.coroutines.flow.MutableSharedFlow

class TutorialUseCase(
    private val api: UnAuthApi
) {
    /**
     * No replay or buffer, so a tutorial state reaches only collectors already subscribed when it
     * is emitted.
     */
    private val _getTutorialState =
        MutableSharedFlow<ResponseState<BaseDTO<TutorialResponse>>>()
    val getTutorialState: CommonSharedFlow<ResponseState<BaseDTO<TutorialResponse>>> =
        _getTutorialState.asCommonSharedFlow()

    fun getTutorial(): CommonFlow<ResponseState<BaseDTO<TutorialResponse>>> = apiFlow {
        api.getTutorial()
    }.emitTo(_getTutorialState)
}
