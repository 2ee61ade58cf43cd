/*
 * Request body that sends daily step entries under the JSON key dailyStepsDtoList.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStepsRequest(
    @SerialName("dailyStepsDtoList")
    val dailySteps: List<DailySteps>
)
