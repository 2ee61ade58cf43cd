package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

/**
 * A chatbot message sent within a conversation; payload carries the quick reply chosen, if any.
 */
@Serializable
data class ConversationSendRequestDto(
    val conversationId: String?,
    val type: String,
    val text: String,
    val payload: String? = null,
)
