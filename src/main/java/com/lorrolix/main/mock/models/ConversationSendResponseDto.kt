/*
 * Decodes the reply to a sent conversation message; the JSON key "action_code" fills actionCode,
 * and every field may be null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationSendResponseDto(
    @SerialName("action_code")
    val actionCode: String?,
    val conversationId: String?,
    val responses: List<Responses>?,
    val deepLink: String?
)
