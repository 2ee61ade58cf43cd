/*
 * Carries the fields of one chart-opening analytics event as an ObsalioEvent subclass, with each
 * nullable property written under the short key named in its Gson SerializedName annotation.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName
import java.util.Date

class AdimsayarChartOpen : ObsalioEvent() {

    @SerializedName("ea")
    var adimsayarChartPageName: String? = null

    @SerializedName("ec")
    var adimsayarStepCount: Int? = null

    @SerializedName("ed")
    var completedDayCount: Int? = null

    @SerializedName("fg")
    var adimsayarChartView: Boolean? = null

    /**
     * The only Date field among these event classes, so Gson's Date handling applies here instead
     * of a plain string, number or boolean.
     */
    @SerializedName("fi")
    var dateChartView: Date? = null

    override fun eventCode() = "yis"

    companion object {
        private const val EVENT_CODE = "yis"
    }
}
