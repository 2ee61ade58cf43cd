/*
 * Serializable response pairing a user id with two flags and two message strings.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ButtonActionResponse(
    @SerialName("userId")
    val userId: Long,
    @SerialName("sozlesmeGetir")
    val bringAgreement: Boolean,
    @SerialName("blokageMonthlyMsg")
    val blockageMonthlyMessage: String,
    @SerialName("blokageMsg")
    val blockageMessage: String,
    @SerialName("isDiffButtonCaption")
    val isButtonCaptionDifferent: Boolean,
)
