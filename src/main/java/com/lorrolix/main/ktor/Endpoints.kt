@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.ApplyBlackResponse
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.step_counter.ActivateOfferResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Activates the steps counter offer.
 */
suspend fun activateOffer(client: HttpClient): BaseDTO<ActivateOfferResponse> {
    // Segments are joined into the path under the base URL the client configured.
    return client.get {
        url {
            path("steps-counter", "offer-activate")
        }
    }
}

/**
 * Applies the black list for the given city.
 */
suspend fun applyBlackList(client: HttpClient, cityName: String): BaseDTO<ApplyBlackResponse> {
    return client.get {
        url {
            path("demand", "api", "apply-black")
            parameter("cityName", cityName)
        }
    }
}

/**
 * End conversation.
 */
suspend fun endConversation(client: HttpClient, conversationId: String): BaseDTO<ConversationSendResponseDto> {
    return client.get {
        url {
            path("chatbot", "api", "conversation-end")
            parameter("conversationId", conversationId)
        }
    }
}
