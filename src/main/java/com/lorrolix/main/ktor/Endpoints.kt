package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.ApplyBlackResponse
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.step_counter.ActivateOfferResponse
import kotlin.jvm.internal.j_2
import kotlin.reflect.typeOf
import ll.f_2
import nl.a0_2
import nl.l0_2
import unnamed.h_2
import wk.a_2
import ym.s_2

/**
 * Activates the steps counter offer.
 */
suspend fun activateOffer(client: a_2): BaseDTO<ActivateOfferResponse> {
    val builder = h_2.e()
    builder.c(a0_2.b)
    builder.b(ml.c_2.a)
    val url = builder.a
    // The lambda receives the same URL builder as both receiver and argument; segments are
    // appended to whatever base URL the client configured.
    val configureUrl: l0_2.(l0_2) -> Unit = {
        c("steps-counter", "offer-activate")
    }
    configureUrl(url, url)

    val statement = f_2(builder, client)
    // BaseDTO is never the statement class itself, so this branch never returns; it only mirrors
    // the generic body reader's check for a statement return type.
    if (BaseDTO::class == f_2::class) {
        return statement as BaseDTO<ActivateOfferResponse>
    }
    // BaseDTO is never the response class either, so the raw response is never handed back unread
    // here.
    if (BaseDTO::class == ll.c_2::class) {
        return statement.c() as BaseDTO<ActivateOfferResponse>
    }
    // From here the response must be released once the typed body is read, which is why reading
    // sits inside try.
    val response = statement.d()
    try {
        // The full generic type, not BaseDTO::class alone, is needed so the payload type argument
        // survives erasure when the body is converted.
        val kType = typeOf<BaseDTO<ActivateOfferResponse>>()
        val call = response.b()
        val typeInfo = yl.b_2(s_2.d(kType), BaseDTO::class, kType)
        return call.f(typeInfo) as BaseDTO<ActivateOfferResponse>
    } finally {
        // Releases the response once the body has been read or reading failed
        com.google.gson.internal.c_2.F(response)
    }
}

/**
 * Applies the black list for the given city.
 */
suspend fun applyBlackList(client: a_2, cityName: String): BaseDTO<ApplyBlackResponse> {
    val builder = h_2.e()
    builder.c(a0_2.b)
    builder.b(ml.c_2.a)
    val url = builder.a
    val configureUrl: l0_2.(l0_2) -> Unit = {
        c("demand", "api", "apply-black")
        j_2.h0(builder, "cityName", cityName)
    }
    configureUrl(url, url)

    val statement = f_2(builder, client)
    if (BaseDTO::class == f_2::class) {
        return statement as BaseDTO<ApplyBlackResponse>
    }
    if (BaseDTO::class == ll.c_2::class) {
        return statement.c() as BaseDTO<ApplyBlackResponse>
    }
    val response = statement.d()
    try {
        val kType = typeOf<BaseDTO<ApplyBlackResponse>>()
        val call = response.b()
        val typeInfo = yl.b_2(s_2.d(kType), BaseDTO::class, kType)
        return call.f(typeInfo) as BaseDTO<ApplyBlackResponse>
    } finally {
        com.google.gson.internal.c_2.F(response)
    }
}

/**
 * End conversation.
 */
suspend fun endConversation(client: a_2, conversationId: String): BaseDTO<ConversationSendResponseDto> {
    val builder = h_2.e()
    builder.c(a0_2.b)
    builder.b(ml.c_2.a)
    val url = builder.a
    val configureUrl: l0_2.(l0_2) -> Unit = {
        c("chatbot", "api", "conversation-end")
        j_2.h0(builder, "conversationId", conversationId)
    }
    configureUrl(url, url)

    val statement = f_2(builder, client)
    if (BaseDTO::class == f_2::class) {
        return statement as BaseDTO<ConversationSendResponseDto>
    }
    if (BaseDTO::class == ll.c_2::class) {
        return statement.c() as BaseDTO<ConversationSendResponseDto>
    }
    val response = statement.d()
    try {
        val kType = typeOf<BaseDTO<ConversationSendResponseDto>>()
        val call = response.b()
        val typeInfo = yl.b_2(s_2.d(kType), BaseDTO::class, kType)
        return call.f(typeInfo) as BaseDTO<ConversationSendResponseDto>
    } finally {
        com.google.gson.internal.c_2.F(response)
    }
}
