/*
 * Wraps three chat-bot calls on the injected Api (start, end and send text) so that each returns a
 * flow of ResponseState values and also feeds its own shared flow, which other observers can
 * collect. Each method puts one Api call inside apiFlow and chains emitTo with its own private
 * MutableSharedFlow, so results from the three calls never mix. The public fields expose those
 * flows through asCommonSharedFlow.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow

class ChatBotUseCase constructor(private val api: Api) {
    /**
     * Created with no arguments, so replay is zero and a collector that subscribes after an
     * emission does not receive it; the same holds for the other two backing flows.
     */
    private val _startConversationResponseState =
        MutableSharedFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>>()
    val startConversationState =
        _startConversationResponseState.asCommonSharedFlow()
    private val _endConversationResponseState =
        MutableSharedFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>>()
    val endConversationState =
        _endConversationResponseState.asCommonSharedFlow()

    private val _conversationResponse =
        MutableSharedFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>>()
    val sendChatBotTextState =
        _conversationResponse.asCommonSharedFlow()

    fun startConversation(): CommonFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>> {
        return apiFlow {
            api.startConversation()
        }.emitTo(_startConversationResponseState)
    }

    /**
     * conversationId goes to the Api call unchanged, and results reach endConversationState rather
     * than startConversationState.
     */
    fun endConversation(conversationId: String): CommonFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>> {
        return apiFlow {
            api.endConversation(conversationId)
        }.emitTo(_endConversationResponseState)
    }

    /**
     * Results appear in sendChatBotTextState, whose backing field is _conversationResponse.
     */
    fun sendChatBotText(request: ConversationSendRequestDto): CommonFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>> {
        return apiFlow {
            api.sendChatBotText(request)
        }.emitTo(_conversationResponse)
    }
}
