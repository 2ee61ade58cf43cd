/*
 * Runs the chatbot start, send and end calls from ChatBotUseCase in viewModelScope and republishes
 * each response state on one of three shared flows, which the getters expose read-only. Each
 * public call launches its own coroutine that turns the use case flow into a StateFlow and
 * collects it. Because a StateFlow never completes, that collector stays active until
 * viewModelScope is cancelled.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.usecase.ChatBotUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChatbotViewModel(private val chatBotUseCase: ChatBotUseCase) : ViewModel() {
    /**
     * These MutableSharedFlows have no replay or buffer, so a state emitted while nothing collects
     * the matching getter's flow is dropped, and a late subscriber never sees it.
     */
    internal val _startConversationResponseState =
        MutableSharedFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>>()
    private val chatBotStartState = _startConversationResponseState.asSharedFlow()

    internal val _conversationResponse =
        MutableSharedFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>>()
    private val chatBotSendTextState = _conversationResponse.asSharedFlow()
    internal val _endConversationResponseState =
        MutableSharedFlow<ResponseState<BaseDTO<ConversationSendResponseDto>>>()
    private val chatBotEndState = _endConversationResponseState.asSharedFlow()

    fun startConversation() {
        viewModelScope.launch {
            // stateIn suspends until the use case emits its first value and then keeps only the
            // latest one.
            chatBotUseCase.startConversation().stateIn(viewModelScope)
                .collect {
                    _startConversationResponseState.emit(it)
                }
        }
    }

    fun endConversation(conversationId: String) {
        viewModelScope.launch {
            chatBotUseCase.endConversation(conversationId).stateIn(viewModelScope).collect {
                _endConversationResponseState.emit(it)
            }
        }
    }

    fun sendTextConversation(requestDto: ConversationSendRequestDto) {
        viewModelScope.launch {
            chatBotUseCase.sendChatBotText(requestDto).stateIn(viewModelScope).collect {
                _conversationResponse.emit(it)
            }
        }
    }

    fun getChatBotStartState() = chatBotStartState
    fun getChatBotSendTextState() = chatBotSendTextState
    fun getChatBotEndState() = chatBotEndState
}
