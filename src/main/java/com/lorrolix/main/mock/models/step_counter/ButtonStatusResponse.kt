/*
 * Serializable response with a play-button visibility flag and a last date.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ButtonStatusResponse(
    val showPlayButton: Boolean,
    val lastDate: LocalDate,
)
