@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.DeeplinkResponseDto
import com.lorrolix.main.mock.models.DispatchSmsResponse
import com.lorrolix.main.mock.models.PrivilegeFavouriteListDto
import com.lorrolix.main.mock.models.privilege.PrivilegeOfferLimitDTO
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter

suspend fun getCustomerOfferLimit(
    apiClient: HttpClient,
    offerId: String,
): BaseDTO<PrivilegeOfferLimitDTO> {
    // The type argument selects which body the client deserializes into; a response that does not
    // match it fails this call.
    return apiClient.get<BaseDTO<PrivilegeOfferLimitDTO>> {
        url {
            // path() replaces the whole request path rather than appending to it, so any base path
            // configured on the client is dropped; only host and scheme carry over.
            path("penna", "customer-offer-limit")
            // The value is URL-encoded as a query parameter, so an empty offerId still sends
            // "offerId=".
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
            // A full web link with its own query string is percent-encoded here and travels as a
            // single parameter value.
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
