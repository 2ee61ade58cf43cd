@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.PrivilegeOfferCodeResponse
import com.lorrolix.main.mock.models.ProfileListResponseDTO
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.QrRouteScanQrResponseDto
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType

suspend fun getPrivilegeList(client: HttpClient, categoryId: String?): BaseDTO<GetPrivilegeListDTO> {
    // Fetches the response and reads the typed body as BaseDTO<GetPrivilegeListDTO>; a payload of
    // another shape fails the decode.
    return client.get {
        // The same builder value fills both trailing parameters; only the first one is read.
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
        // Both values go in unchanged; an empty urlPostfix is still passed along as is.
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
    requestBuilder.parameter("campaignId", campaignId)
    requestBuilder.parameter("urlPostfix", urlPostfix)
}

suspend fun getProfileList(client: HttpClient): BaseDTO<ProfileListResponseDTO> {
    return client.get {
        // configureApiCall gets the same object twice and writes path segments only, so this
        // request carries no parameters.
        url { configureApiCall(this, it) }
    }
}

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
    url.path("qr-route", "api", "scan-qr")
    // This runs before the body is assigned below.
    requestBuilder.contentType(ContentType.Application.Json)
    // The request DTO is sent as the body.
    requestBuilder.body = dto
}
