@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.step_counter.StepsAgreementApproveResponse
import com.lorrolix.main.mock.models.step_counter.UserStepsRequest
import com.lorrolix.main.mock.models.step_counter.UserStepsResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType

internal fun sendChatBotTextUrl(
    builder: HttpRequestBuilder,
    dto: ConversationSendRequestDto,
    url: URLBuilder,
    it: URLBuilder
) {
    url.path("chatbot", "api", "send-chatbot-text")
    builder.contentType(ContentType.Application.Json)
    builder.body = dto
}

suspend fun startConversation(
    client: HttpClient
): BaseDTO<ConversationSendResponseDto> {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.Post
    builder.body = EmptyContent
    // The url block takes the URLBuilder both as receiver and as argument, which is why
    // startConversationUrl declares two URLBuilder parameters.
    builder.url(::startConversationUrl)
    // The request is only sent when receive runs, which also decodes the response into the BaseDTO
    // wrapper.
    val call = HttpStatement(builder, client)
    return call.receive<BaseDTO<ConversationSendResponseDto>>()
}

private fun startConversationUrl(
    url: URLBuilder,
    it: URLBuilder
) {
    url.path("chatbot", "api", "conversation-start")
}

suspend fun stepsAgreementApprove(
    client: HttpClient,
    agreementApprove: Boolean
): BaseDTO<StepsAgreementApproveResponse> {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.Post
    builder.body = EmptyContent
    builder.url {
        // The flag travels as a query parameter, for example "?agreementApprove=true", so the POST
        // body stays empty.
        stepsAgreementApproveUrl(builder, agreementApprove, this, it)
    }
    val call = HttpStatement(builder, client)
    return call.receive<BaseDTO<StepsAgreementApproveResponse>>()
}

private fun stepsAgreementApproveUrl(
    builder: HttpRequestBuilder,
    agreementApprove: Boolean,
    url: URLBuilder,
    it: URLBuilder
) {
    url.path("steps-counter", "user-agreement-approve")
    builder.parameter("agreementApprove", agreementApprove)
}

suspend fun updateUserSteps(
    client: HttpClient,
    userStepsRequest: UserStepsRequest
): BaseDTO<UserStepsResponse> {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.Put
    // This EmptyContent is a placeholder that updateUserStepsUrl replaces with the JSON request
    // inside the url block. Moving this line below the url call would send an empty PUT body.
    builder.body = EmptyContent
    builder.url {
        updateUserStepsUrl(builder, userStepsRequest, this, it)
    }
    val call = HttpStatement(builder, client)
    return call.receive<BaseDTO<UserStepsResponse>>()
}

internal fun updateUserStepsUrl(
    builder: HttpRequestBuilder,
    userStepsRequest: UserStepsRequest,
    url: URLBuilder,
    it: URLBuilder
) {
    url.path("steps-counter", "user-steps-update")
    // The JSON content type must accompany the object body so the client's serializer can encode
    // it.
    builder.contentType(ContentType.Application.Json)
    builder.body = userStepsRequest
}
