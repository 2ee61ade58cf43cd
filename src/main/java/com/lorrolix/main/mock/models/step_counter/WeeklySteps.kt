/*
 * One weekly step entry decoded from renamed JSON keys; day and date stay unparsed strings, and
 * the class also supports Java serialization.
 */
package com.lorrolix.main.mock.models.step_counter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklySteps(
    @SerialName("gun")
    val day: String,
    @SerialName("adimSayisi")
    val stepCount: Int,
    @SerialName("gundtr")
    val date: String
) : java.io.Serializable
