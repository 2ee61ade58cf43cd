/*
 * Serializable step count for one calendar day.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are steps and day, and day decodes through kotlinx-datetime's LocalDate
 * serializer.
 */
@Serializable
data class DailySteps(
    @SerialName("steps")
    val stepCount: Int,
    @SerialName("day")
    val date: LocalDate
)
