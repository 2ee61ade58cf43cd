/*
 * Scan result whose fields all default to null when absent.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrRouteScanQrResponseDto(
    val qrRouteSuccessDescription: String?= null,
    val updatedScanQrCount: Int?= null,
    @SerialName("routeCompleted")
    val isRouteCompleted : Boolean?= null,
)
