package com.lorrolix.main.mock.models.step_counter

import fn.h_2
import kotlinx.serialization.Serializable

@Serializable
data class ButtonStatusResponse(
    val showPlayButton: Boolean,
    val lastDate: h_2,
)
