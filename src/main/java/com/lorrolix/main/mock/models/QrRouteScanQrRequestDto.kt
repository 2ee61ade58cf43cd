/*
 * Serializable request body holding a scanned QR code, URL postfix and string coordinates.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class QrRouteScanQrRequestDto(
    val urlPostfix: String?,
    val qrCode: String?,
    val latitude : String?,
    val longitude : String?,
)
