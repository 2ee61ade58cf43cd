package com.lorrolix.main.mock.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "popup" fills statusPopUp; when absent, PopUp.ErrorPopUp is used.
 */
@Serializable
data class ErrorResponse(
    val statusTraceCode: Int? = null,
    @SerialName("popup")
    val statusPopUp: PopUp = PopUp.ErrorPopUp,
    val data: String? = null
) {
    companion object {
        val Default = ErrorResponse(statusTraceCode = 404, statusPopUp = PopUp.ErrorPopUp)
    }
}
