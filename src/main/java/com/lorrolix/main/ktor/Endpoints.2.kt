package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.BlackAppListResponse
import com.lorrolix.main.mock.models.ControlDto
import com.lorrolix.main.mock.models.GetBalanceResponseDTO
import com.lorrolix.main.mock.models.StartAppDTO
import ll.HttpCall
import ml.JsonPlugin
import nl.BackendTarget
import unnamed.HttpClientFactory
import wk.ApiClient

const val BASE_PATH = "sol-platinum"
const val PLATINUM_V2_BASE_PATH = "platinumV2"

suspend fun validatePopup(apiClient: ApiClient): BaseDTO<ValidatePopupResponse>{
    val context = HttpClientFactory.create()
    context.setTarget(BackendTarget.PRIMARY)
    context.install(JsonPlugin)
    // Builds the path PLATINUM_V2_BASE_PATH/resources/validation/pop-up.json, segment by segment,
    // on the primary backend.
    context.url { appendPath(PLATINUM_V2_BASE_PATH,"resources" , "validation", "pop-up.json") }
    return HttpCall(context, apiClient).body<BaseDTO<ValidatePopupResponse>>()
}

suspend fun getBalanceList(apiClient: ApiClient): BaseDTO<GetBalanceResponseDTO> {
    val context = HttpClientFactory.create()
    context.setTarget(target = BackendTarget.PRIMARY)
    context.install(JsonPlugin)
    // This path has no base prefix, unlike the validation and black-app-list requests.
    context.url { appendPath("balance", "all-balance-list") }
    return HttpCall(context, apiClient).body<BaseDTO<GetBalanceResponseDTO>>()
}

suspend fun getBlackAppList(apiClient: ApiClient): BaseDTO<BlackAppListResponse> {
    val context = HttpClientFactory.create()
    context.setTarget(target = BackendTarget.PRIMARY)
    context.install(JsonPlugin)
    // The "sol-platinum" literal equals BASE_PATH, so changing BASE_PATH leaves this request path
    // unchanged.
    context.url { appendPath("sol-platinum" , "api", "black", "app-list") }
    return HttpCall(context, apiClient).body<BaseDTO<BlackAppListResponse>>()
}


suspend fun getCmsBulk(apiClient: ApiClient): BaseDTO<StartAppDTO> {
    val context = HttpClientFactory.create()
    context.setTarget(target = BackendTarget.PRIMARY)
    context.install(JsonPlugin)
    context.url { appendPath("content", "start-app") }
    return HttpCall(context, apiClient).body<BaseDTO<StartAppDTO>>()
}

suspend fun getControlJson(apiClient: ApiClient): BaseDTO<ControlDto>{
    val context = HttpClientFactory.create()
    context.setTarget(target = BackendTarget.SECONDARY)
    context.install(JsonPlugin)
    // Served from BackendTarget.SECONDARY, unlike the other endpoints here. The "platinumV2"
    // literal matches PLATINUM_V2_BASE_PATH, but editing that constant will not move this path.
    context.url { appendPath("platinumV2", "control.json") }
    return HttpCall(context, apiClient).body<BaseDTO<ControlDto>>()
}

/**
 * A sample payload in the BaseDTO envelope shape: success, message, and a data object.
 */
val myBaseLinkJsonTest =
    """{"success":true,"message":"standard-success","data":{"_id":"65d0c88313321332a7d02dd6","baseLinkIos":"https://sso.example/v1/baseLink","baseLinkAndroid":"https://sso.example/v1/baseLink","createdAt":"2024-07-28T00:42:54.854+00:00","updatedAt":"2024-07-28T00:42:54.854+00:00"}}"""
