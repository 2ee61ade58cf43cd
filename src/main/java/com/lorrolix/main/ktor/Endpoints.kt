/*
 * Wraps backend endpoints as suspend functions that each build one HTTP request on the HttpClient
 * passed in and decode the reply into a BaseDTO of the declared payload type. Each function writes
 * its path segments and, where needed, query parameters, a JSON content type or a request body,
 * and leaves the host and JSON handling to the client's own setup. Most calls use the client's
 * get, post or delete builders. startConversation, stepsAgreementApprove and updateUserSteps build
 * an HttpRequestBuilder by hand and run it through HttpStatement. No mutable state is shared
 * between calls; each call starts from a new request builder.
 */
@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.ApplyBlackResponse
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.BlackAppListResponse
import com.lorrolix.main.mock.models.ControlDto
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.DeeplinkResponseDto
import com.lorrolix.main.mock.models.DispatchSmsResponse
import com.lorrolix.main.mock.models.GetBalanceResponseDTO
import com.lorrolix.main.mock.models.GetInvoiceListResponse
import com.lorrolix.main.mock.models.PackageSalesResponseDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteListDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.PrivilegeOfferCodeResponse
import com.lorrolix.main.mock.models.ProfileListResponseDTO
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.QrRouteScanQrResponseDto
import com.lorrolix.main.mock.models.RemainingTLResponse
import com.lorrolix.main.mock.models.StartAppDTO
import com.lorrolix.main.mock.models.TutorialResponse
import com.lorrolix.main.mock.models.UserAggrementResponseDto
import com.lorrolix.main.mock.models.UserInfo
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import com.lorrolix.main.mock.models.privilege.HomePageListDTO
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.mock.models.privilege.PrivilegeOfferLimitDTO
import com.lorrolix.main.mock.models.seamless.SeamlessResponseDto
import com.lorrolix.main.mock.models.step_counter.ActivateOfferResponse
import com.lorrolix.main.mock.models.step_counter.ButtonActionResponse
import com.lorrolix.main.mock.models.step_counter.ButtonStatusResponse
import com.lorrolix.main.mock.models.step_counter.StepsAgreementApproveResponse
import com.lorrolix.main.mock.models.step_counter.UserStepsRequest
import com.lorrolix.main.mock.models.step_counter.UserStepsResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType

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
            // parameter is an HttpRequestBuilder extension, so inside this url block it resolves
            // to the enclosing request builder, not the URLBuilder. For example, cityName "Paris"
            // gives /demand/api/apply-black?cityName=Paris.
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

/**
 * getBlackAppList writes "sol-platinum" as a literal, so changing this constant does not move that
 * path.
 */
const val BASE_PATH = "sol-platinum"
/**
 * validatePopup builds its path from this constant.
 */
const val PLATINUM_V2_BASE_PATH = "platinumV2"

suspend fun validatePopup(apiClient: HttpClient): BaseDTO<ValidatePopupResponse> {
    return apiClient.get {
        url {
            path(PLATINUM_V2_BASE_PATH, "resources", "validation", "pop-up.json")
        }
    }
}

suspend fun getBalanceList(apiClient: HttpClient): BaseDTO<GetBalanceResponseDTO> {
    return apiClient.get {
        url {
            path("balance", "all-balance-list")
        }
    }
}

/**
 * The first segment equals BASE_PATH, but it is typed out here rather than read from the constant.
 */
suspend fun getBlackAppList(apiClient: HttpClient): BaseDTO<BlackAppListResponse> {
    return apiClient.get {
        url {
            path("sol-platinum", "api", "black", "app-list")
        }
    }
}


suspend fun getCmsBulk(apiClient: HttpClient): BaseDTO<StartAppDTO> {
    return apiClient.get {
        url {
            path("content", "start-app")
        }
    }
}

suspend fun getControlJson(apiClient: HttpClient): BaseDTO<ControlDto> {
    // Served by the gate client (GateApi), unlike the other endpoints here. The "platinumV2"
    // literal matches PLATINUM_V2_BASE_PATH, but editing that constant will not move this path.
    return apiClient.get {
        url {
            path("platinumV2", "control.json")
        }
    }
}

val myBaseLinkJsonTest =
    """{"success":true,"message":"standard-success","data":{"_id":"65d0c88313321332a7d02dd6","baseLinkIos":"https://sso.example/v1/baseLink","baseLinkAndroid":"https://sso.example/v1/baseLink","createdAt":"2024-07-28T00:42:54.854+00:00","updatedAt":"2024-07-28T00:42:54.854+00:00"}}"""

public suspend fun getHomePage(
  client: HttpClient,
): BaseDTO<HomePageListDTO> {
  // The declared return type is what the response body is deserialized into, so changing it changes
  // the expected JSON shape. No host is set, so the client's default request settings must supply
  // it.
  return client.get {
    url {
      path("privilege", "api", "get-home-page")
    }
  }
}

public suspend fun getInvoiceList(
  client: HttpClient,
): BaseDTO<GetInvoiceListResponse> {
  return client.get {
    url {
      path("invoice", "api", "invoice-list")
    }
  }
}

/**
 * The path has only two segments, and the offer goes in the query; for example, offerId "42" gives
 * /package-sales/api?offerId=42.
 */
public suspend fun getPackageSales(
  client: HttpClient,
  offerId: String,
): BaseDTO<PackageSalesResponseDto> {
  return client.get {
    url {
      path("package-sales", "api")
      parameter("offerId", offerId)
    }
  }
}

public suspend fun getPrivilegeDetail(
  client: HttpClient,
  urlPostfix: String,
): BaseDTO<Privilege> {
  return client.get {
    url {
      path("privilege", "api", "privilege-detail")
      parameter("urlPostfix", urlPostfix)
    }
  }
}

suspend fun privilegeAddFavourite(
  apiClient: HttpClient,
  dto: PrivilegeFavouriteRequestDto
): BaseDTO<String> {
  // The JSON feature of the client encodes the dto body set in the request config.
  return apiClient.post {
    // All of the path, header and body setup happens inside the helper's url block, before post
    // sends the request.
    privilegeAddFavouriteConfig(dto)
  }
}

/**
 * The function's expression body is the url call. contentType and body have no URLBuilder members,
 * so inside the block they resolve to the receiving HttpRequestBuilder.
 */
private fun HttpRequestBuilder.privilegeAddFavouriteConfig(dto: PrivilegeFavouriteRequestDto) = url {
        path("privilege", "favourites")
        // sets the JSON content type on the request
        contentType(ContentType.Application.Json)
        // dto is handed over as-is. Encoding it depends on the JSON feature and the JSON content
        // type set above.
        body = dto
    }

/**
 * privilegeAddFavourite, getFavouriteList and this call share the path privilege/favourites, and
 * only the HTTP method tells the server which action is meant: POST adds, GET lists and DELETE
 * removes.
 */
suspend fun privilegeUnFavourite(
  apiClient: HttpClient,
  urlPostfix: String
): BaseDTO<String> {
  return apiClient.delete {
    privilegeUnFavouriteUrl(urlPostfix)
  }
}

/**
 * urlPostfix travels as a query value, not as a path segment. For example, "abc" gives
 * /privilege/favourites?urlPostfix=abc.
 */
private fun HttpRequestBuilder.privilegeUnFavouriteUrl(urlPostfix: String) = url {
        path("privilege", "favourites")
        // adds the request parameter
        parameter("urlPostfix", urlPostfix)
    }

suspend fun searchPrivilege(apiClient: HttpClient, query: String): BaseDTO<GetPrivilegeListDTO> {
  return apiClient.get {
    searchPrivilegeRequest(query)
  }
}

/**
 * Ktor encodes the query value when it builds the URL, so callers pass raw search text.
 */
private fun HttpRequestBuilder.searchPrivilegeRequest(query: String) = url {
        path("privilege", "api", "search")
        // adds the request parameter
        parameter("query", query)
    }

suspend fun sendChatBotText(apiClient: HttpClient, dto: ConversationSendRequestDto): BaseDTO<ConversationSendResponseDto> {
  return apiClient.post {
    // The request URL and body come from sendChatBotTextUrl (below). It receives this
    // builder's url as both arguments.
    sendChatBotTextUrl(this, dto, url, url)
  }
}

/**
 * url and it receive the same URLBuilder, and only url is written. The path goes on the URL
 * builder, while the content type and body go on the request builder.
 */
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
    // The request is assembled by hand here instead of through client.post. The three settings
    // below equal what that builder would set.
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.Post
    // EmptyContent sends no body bytes, and this request adds no parameters.
    builder.body = EmptyContent
    // The function reference fits the URLBuilder.(URLBuilder) -> Unit shape that url expects. Ktor
    // passes the same URLBuilder as both receiver and argument, which is why startConversationUrl
    // takes two.
    builder.url(::startConversationUrl)
    // Creating the statement sends nothing. The request goes out when receive is called on the
    // next line, which also decodes the body.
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
    // The block runs right away. Inside it, this and it are the same URLBuilder.
    builder.url {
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
    // The Boolean is turned into text for the query. For example, false gives
    // /steps-counter/user-agreement-approve?agreementApprove=false.
    builder.parameter("agreementApprove", agreementApprove)
}

suspend fun updateUserSteps(
    client: HttpClient,
    userStepsRequest: UserStepsRequest
): BaseDTO<UserStepsResponse> {
    val builder = HttpRequestBuilder()
    // This is the only PUT request built in these functions.
    builder.method = HttpMethod.Put
    // This empty body is only a placeholder. The url block on the next line runs afterwards, and
    // updateUserStepsUrl replaces it with userStepsRequest. If the two steps were swapped, the
    // request would go out with no body.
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
    // The URL builder gets the path, while the header and body below are set on the request
    // builder.
    url.path("steps-counter", "user-steps-update")
    builder.contentType(ContentType.Application.Json)
    builder.body = userStepsRequest
}

suspend fun getCustomerOfferLimit(
    apiClient: HttpClient,
    offerId: String,
): BaseDTO<PrivilegeOfferLimitDTO> {
    // The explicit type argument equals the return type, which is what the body is decoded into.
    return apiClient.get<BaseDTO<PrivilegeOfferLimitDTO>> {
        url {
            path("penna", "customer-offer-limit")
            parameter("offerId", offerId)
        }
    }
}

suspend fun getDeeplink(
    apiClient: HttpClient,
    webLink: String,
): BaseDTO<DeeplinkResponseDto> {
    return apiClient.get<BaseDTO<DeeplinkResponseDto>> {
        url {
            path("deep-link", "api", "get-deep-link")
            // webLink is sent as a single query value. A full link with its own slashes or query
            // is encoded into that one parameter rather than added to the path.
            parameter("webLink", webLink)
        }
    }
}

suspend fun getDispatchSms(
    apiClient: HttpClient,
    urlPostfix: String,
): BaseDTO<DispatchSmsResponse> {
    return apiClient.get<BaseDTO<DispatchSmsResponse>> {
        url {
            path("dispatch", "api", "dispatch-sms")
            // For example, urlPostfix "p1" gives /dispatch/api/dispatch-sms?urlPostfix=p1.
            parameter("urlPostfix", urlPostfix)
        }
    }
}

suspend fun getFavouriteList(
    apiClient: HttpClient,
): BaseDTO<PrivilegeFavouriteListDto> {
    return apiClient.get<BaseDTO<PrivilegeFavouriteListDto>> {
        url {
            path("privilege", "favourites")
        }
    }
}

suspend fun getPrivilegeList(client: HttpClient, categoryId: String?): BaseDTO<GetPrivilegeListDTO> {
    // Fetches the response and reads the typed body as BaseDTO<GetPrivilegeListDTO>; a payload of
    // another shape fails the decode.
    return client.get {
        // this@get is the request builder, while this and it are both its URLBuilder; the helper
        // uses the first two.
        url { getPrivilegeListUrlBlock(this@get, categoryId, this, it) }
    }
}

private fun getPrivilegeListUrlBlock(
    requestBuilder: HttpRequestBuilder,
    categoryId: String?,
    url: URLBuilder,
    it: URLBuilder
) {
    // These three segments are written into the builder before the categoryId value is attached on
    // the next line. A null categoryId adds no parameter.
    url.path("privilege", "api", "privilege-list")
    requestBuilder.parameter("categoryId", categoryId)
}

suspend fun getPrivilegeOfferCode(
    client: HttpClient,
    campaignId: String,
    urlPostfix: String
): BaseDTO<PrivilegeOfferCodeResponse> {
    return client.get {
        // this@get hands over the request builder, so the helper can add query parameters as well
        // as the path.
        url { configurePrivilegeOfferCode(this@get, campaignId, urlPostfix, this, it) }
    }
}

private fun configurePrivilegeOfferCode(
    requestBuilder: HttpRequestBuilder,
    campaignId: String,
    urlPostfix: String,
    url: URLBuilder,
    it: URLBuilder
) {
    url.path("penna", "get-offer-code")
    // The parameters are added in call order. For example, campaignId "c1" and urlPostfix "p1"
    // give /penna/get-offer-code?campaignId=c1&urlPostfix=p1.
    requestBuilder.parameter("campaignId", campaignId)
    requestBuilder.parameter("urlPostfix", urlPostfix)
}

suspend fun getProfileList(client: HttpClient): BaseDTO<ProfileListResponseDTO> {
    return client.get {
        url { configureApiCall(this, it) }
    }
}

/**
 * builder and url are the same URLBuilder, since the caller passes this and it, and only builder
 * is written to.
 */
private fun configureApiCall(
    builder: URLBuilder,
    url: URLBuilder
) {
    builder.path("profile", "profile-list")
}

suspend fun getQrRouteScanQr(
    client: HttpClient,
    dto: QrRouteScanQrRequestDto
): BaseDTO<QrRouteScanQrResponseDto> {
    // This is the only call in this file that POSTs, which matches it being the only one that sets
    // a body.
    return client.post {
        url { qrRouteScanQrRequest(this@post, dto, this, it) }
    }
}

private fun qrRouteScanQrRequest(
    requestBuilder: HttpRequestBuilder,
    dto: QrRouteScanQrRequestDto,
    url: URLBuilder,
    it: URLBuilder
) {
    // The path goes on the URL builder, and the JSON header and dto go on the request builder that
    // post sends.
    url.path("qr-route", "api", "scan-qr")
    requestBuilder.contentType(ContentType.Application.Json)
    // The request DTO is sent as the body.
    requestBuilder.body = dto
}

/**
 * Each call builds a new request, so no request state carries over from one call to the next. The
 * segments are joined into the request path in order and must match the server route exactly as
 * written.
 */
suspend fun getRemainingTL(client: HttpClient): BaseDTO<RemainingTLResponse> {
  return client.get {
    url {
      path("tl-popup", "api", "get-remaing-tl")
    }
  }
}

suspend fun getSeamlessToken(client: HttpClient, destination: String): BaseDTO<SeamlessResponseDto> {
  return client.get {
    url {
      path("seamless", "v1", "token")
      // For example, destination "home" gives /seamless/v1/token?destination=home.
      parameter("destination", destination)
    }
  }
}

/**
 * This call and getStepsCounterButtonStatus differ only in the last path segment and in the
 * payload type they decode.
 */
suspend fun getStepsCounterButtonAction(client: HttpClient): BaseDTO<ButtonActionResponse> {
  return client.get {
    url {
      path("steps-counter", "button-action")
    }
  }
}

suspend fun getStepsCounterButtonStatus(client: HttpClient): BaseDTO<ButtonStatusResponse> {
  return client.get {
    url {
      path("steps-counter", "button-status")
    }
  }
}

suspend fun getTutorial(appInfo: HttpClient): BaseDTO<TutorialResponse> {
    return appInfo.get {
        url { getTutorialUrl(this, it) }
    }
}

/**
 * urlBuilder and url receive the same object, and the path is written through urlBuilder.
 */
private fun getTutorialUrl(
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    urlBuilder.path("on-boarding", "api", "tutorial-list")
}

suspend fun getUserAggrement(appInfo: HttpClient, eulaId: String): BaseDTO<UserAggrementResponseDto> {
    return appInfo.get {
        url { getUserAggrementUrl(this@get, eulaId, this, it) }
    }
}

private fun getUserAggrementUrl(
    request: HttpRequestBuilder,
    eulaId: String,
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    urlBuilder.path("agreement", "account-terms-agreement")
    request.contentType(ContentType.Application.Json)
    // For example, eulaId "7" gives /agreement/account-terms-agreement?eulaId=7.
    request.parameter("eulaId", eulaId)
}

suspend fun getUserInfo(appInfo: HttpClient): BaseDTO<UserInfo> {
    return appInfo.get {
        url { getUserInfoUrl(this, it) }
    }
}

/**
 * Like getTutorialUrl, it takes the one URLBuilder twice and writes only through urlBuilder.
 */
private fun getUserInfoUrl(
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    urlBuilder.path("user", "get-user-info")
}

/**
 * The get call's type argument is inferred as Unit from the return type, so no decoded payload
 * comes back to the caller.
 */
suspend fun logout(appInfo: HttpClient) {
    return appInfo.get {
        url { logoutUrl(this, it) }
    }
}

private fun logoutUrl(
    urlBuilder: URLBuilder,
    url: URLBuilder,
) {
    // The call sends a GET with no parameters.
    urlBuilder.path("user", "user-logout")
}
