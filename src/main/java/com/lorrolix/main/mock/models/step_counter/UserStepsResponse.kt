/*
 * Response carrying monthly and weekly step lists; SerialName maps each JSON key onto a
 * differently named Kotlin property.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStepsResponse(
    @SerialName("aylikAdimDtoList")
    val monthlySteps: List<MonthlySteps>,
    @SerialName("haftalikAdimDtoList")
    val weeklySteps: List<WeeklySteps>
)
