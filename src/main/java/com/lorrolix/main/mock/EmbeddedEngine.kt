package com.lorrolix.main.mock

import com.lorrolix.main.mock.response.privilage.getPrivilegeDetailResponse
import com.lorrolix.main.mock.response.privilage.getPrivilegeListResponse
import com.lorrolix.main.mock.response.steps_counter.StepsCounterResponses
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.respondError
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf

/**
 * The backend of the EMBEDDED environment (the app's offline mode): answers each endpoint that has
 * a fixture in this package with that fixture, and every other request with 404.
 */
fun embeddedEngine(): HttpClientEngine = MockEngine { request ->
    val path = request.url.encodedPath.trimStart('/')
    val fixture = when (path) {
        "platinumV2/control.json" -> getControlResponse
        "content/start-app" -> startAppResponse
        "user/get-user-info" -> getUserInfoResponse
        "privilege/api/get-home-page" -> getHomePageResponse
        "privilege/api/privilege-list" -> getPrivilegeListResponse
        "privilege/api/privilege-detail" -> getPrivilegeDetailResponse
        "penna/get-offer-code" -> getOfferCodeResponse
        "package-sales/api" -> getPackageSalesResponse
        "tl-popup/api/get-remaing-tl" -> getRemaingTLResponse
        "balance/all-balance-list" -> getGetBalanceResponse()
        "sol-platinum/api/black/app-list" -> getGetBlackAppListResponse()
        "steps-counter/button-status" -> StepsCounterResponses.stepsCounterButtonStatus
        "steps-counter/button-action" -> StepsCounterResponses.stepsCounterButtonAction
        "steps-counter/user-steps-update" -> StepsCounterResponses.userStepsUpdate
        "steps-counter/offer-activate" -> StepsCounterResponses.activateOfferResponse
        // An approval answers with the approved agreement, a refusal with the one still asking.
        "steps-counter/user-agreement-approve" ->
            if (request.url.parameters["agreementApprove"] == "true") getStepAgreementResponse
            else StepsCounterResponses.userAgreementApprove
        "chatbot/api/conversation-start",
        "chatbot/api/send-chatbot-text",
        "chatbot/api/conversation-end" -> chatBotResponse
        else -> null
    }
    if (fixture == null) {
        respondError(HttpStatusCode.NotFound)
    } else {
        respond(
            content = fixture,
            status = HttpStatusCode.OK,
            headers = headersOf(HttpHeaders.ContentType, ContentType.Application.Json.toString())
        )
    }
}
