/*
 * Serializable response mapping JSON key wrxErrorMsg to errorMessage, null when the key is absent.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateOfferResponse(
    @SerialName("wrxErrorMsg")
    val errorMessage: String? = null
)
