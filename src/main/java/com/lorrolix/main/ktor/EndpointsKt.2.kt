package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.PrivilegeOfferCodeResponse
import com.lorrolix.main.mock.models.ProfileListResponseDTO
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.QrRouteScanQrResponseDto
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import kl.d_2
import kotlin.jvm.internal.j_2
import kotlin.reflect.typeOf
import ll.f_2
import ml.c_2
import nl.a0_2
import nl.l0_2
import unnamed.h_2
import wk.a_2
import yl.b_2
import ym.s_2

suspend fun getPrivilegeList(client: a_2, categoryId: String): BaseDTO<GetPrivilegeListDTO> {
    val requestBuilder = h_2.e()
    requestBuilder.c(a0_2.b)
    requestBuilder.b(c_2.a)
    val url = requestBuilder.a
    // The same builder value fills both trailing parameters; only the first one is read.
    getPrivilegeListUrlBlock(requestBuilder, categoryId, url, url)
    // Fetches the response, reads the typed body, then releases the response.
    val response = f_2(requestBuilder, client).d()
    try {
        // typeOf keeps the generic argument, so the body is read as BaseDTO<GetPrivilegeListDTO>
        // rather than a raw BaseDTO.
        val kType = typeOf<BaseDTO<GetPrivilegeListDTO>>()
        val typeInfo = b_2(s_2.d(kType), BaseDTO::class, kType)
        // The cast is unchecked at runtime because of erasure; a payload of another shape surfaces
        // later, where the inner fields are used.
        return response.b().f(typeInfo) as BaseDTO<GetPrivilegeListDTO>
    } finally {
        // Runs whether reading the body succeeds or throws, so the response is released on every
        // path.
        com.google.gson.internal.c_2.F(response)
    }
}

private fun getPrivilegeListUrlBlock(
    requestBuilder: d_2,
    categoryId: String,
    url: l0_2,
    it: l0_2
) {
    // These three segments are written into the builder before the categoryId value is attached on
    // the next line.
    url.c("privilege", "api", "privilege-list")
    j_2.h0(requestBuilder, "categoryId", categoryId)
}

suspend fun getPrivilegeOfferCode(
    client: a_2,
    campaignId: String,
    urlPostfix: String
): BaseDTO<PrivilegeOfferCodeResponse> {
    val requestBuilder = h_2.e()
    requestBuilder.c(a0_2.b)
    requestBuilder.b(c_2.a)
    val url = requestBuilder.a
    // Both values go in unchanged; an empty urlPostfix is still passed along as is.
    configurePrivilegeOfferCode(requestBuilder, campaignId, urlPostfix, url, url)
    val response = f_2(requestBuilder, client).d()
    try {
        val kType = typeOf<BaseDTO<PrivilegeOfferCodeResponse>>()
        val typeInfo = b_2(s_2.d(kType), BaseDTO::class, kType)
        return response.b().f(typeInfo) as BaseDTO<PrivilegeOfferCodeResponse>
    } finally {
        com.google.gson.internal.c_2.F(response)
    }
}

private fun configurePrivilegeOfferCode(
    requestBuilder: d_2,
    campaignId: String,
    urlPostfix: String,
    url: l0_2,
    it: l0_2
) {
    url.c("penna", "get-offer-code")
    j_2.h0(requestBuilder, "campaignId", campaignId)
    j_2.h0(requestBuilder, "urlPostfix", urlPostfix)
}

suspend fun getProfileList(client: a_2): BaseDTO<ProfileListResponseDTO> {
    val requestBuilder = h_2.e()
    requestBuilder.c(a0_2.b)
    requestBuilder.b(c_2.a)
    val url = requestBuilder.a
    // configureApiCall gets the same object twice and writes path segments only, so this request
    // carries no parameters.
    configureApiCall(url, url)
    val response = f_2(requestBuilder, client).d()
    try {
        val kType = typeOf<BaseDTO<ProfileListResponseDTO>>()
        val typeInfo = b_2(s_2.d(kType), BaseDTO::class, kType)
        return response.b().f(typeInfo) as BaseDTO<ProfileListResponseDTO>
    } finally {
        com.google.gson.internal.c_2.F(response)
    }
}

private fun configureApiCall(
    builder: l0_2,
    url: l0_2
) {
    builder.c("profile", "profile-list")
}

suspend fun getQrRouteScanQr(
    client: a_2,
    dto: QrRouteScanQrRequestDto
): BaseDTO<QrRouteScanQrResponseDto> {
    val requestBuilder = h_2.e()
    // This is the only call here that passes a0_2.c instead of a0_2.b, which matches it being the
    // only one that sets a body.
    requestBuilder.c(a0_2.c)
    requestBuilder.b(c_2.a)
    val url = requestBuilder.a
    qrRouteScanQrRequest(requestBuilder, dto, url, url)
    val response = f_2(requestBuilder, client).d()
    try {
        val kType = typeOf<BaseDTO<QrRouteScanQrResponseDto>>()
        val typeInfo = b_2(s_2.d(kType), BaseDTO::class, kType)
        return response.b().f(typeInfo) as BaseDTO<QrRouteScanQrResponseDto>
    } finally {
        com.google.gson.internal.c_2.F(response)
    }
}

private fun qrRouteScanQrRequest(
    requestBuilder: d_2,
    dto: QrRouteScanQrRequestDto,
    url: l0_2,
    it: l0_2
) {
    url.c("qr-route", "api", "scan-qr")
    // This runs before the body is assigned below.
    com.google.gson.internal.c_2.J(requestBuilder, nl.d_2.a_2.a)
    // The request DTO is sent as the body.
    requestBuilder.d = dto
}
