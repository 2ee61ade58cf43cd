/*
 * Holds one day's step count, decodable from JSON and Java-serializable.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "gun" and "adimSayisi" fill day and stepCount respectively.
 */
@Serializable
data class MonthlySteps(
    @SerialName("gun")
    val day: String,
    @SerialName("adimSayisi")
    val stepCount: Int,
) : java.io.Serializable
