@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.BlackAppListResponse
import com.lorrolix.main.mock.models.ControlDto
import com.lorrolix.main.mock.models.GetBalanceResponseDTO
import com.lorrolix.main.mock.models.StartAppDTO
import io.ktor.client.HttpClient
import io.ktor.client.request.get

const val BASE_PATH = "sol-platinum"
const val PLATINUM_V2_BASE_PATH = "platinumV2"

suspend fun validatePopup(apiClient: HttpClient): BaseDTO<ValidatePopupResponse> {
    // Builds the path PLATINUM_V2_BASE_PATH/resources/validation/pop-up.json, segment by segment,
    // on the primary backend.
    return apiClient.get {
        url {
            path("platinumV2", "resources", "validation", "pop-up.json")
        }
    }
}

suspend fun getBalanceList(apiClient: HttpClient): BaseDTO<GetBalanceResponseDTO> {
    // This path has no base prefix, unlike the validation and black-app-list requests.
    return apiClient.get {
        url {
            path("balance", "all-balance-list")
        }
    }
}

suspend fun getBlackAppList(apiClient: HttpClient): BaseDTO<BlackAppListResponse> {
    // The "sol-platinum" literal equals BASE_PATH, so changing BASE_PATH leaves this request path
    // unchanged.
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

/**
 * A sample payload in the BaseDTO envelope shape: success, message, and a data object.
 */
val myBaseLinkJsonTest =
    """{"success":true,"message":"standard-success","data":{"_id":"65d0c88313321332a7d02dd6","baseLinkIos":"https://sso.example/v1/baseLink","baseLinkAndroid":"https://sso.example/v1/baseLink","createdAt":"2024-07-28T00:42:54.854+00:00","updatedAt":"2024-07-28T00:42:54.854+00:00"}}"""
