/*
 * Wraps one push receive event in a one-item "events" list and sends it to the event fire path.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestPushReceiveEvent(event: ObsalioEvent) : RequestBase() {

    @Expose
    @SerializedName("events")
    val events: List<ObsalioEvent> = listOf(event)

    override fun path(): String {
        return "/event/fire"
    }
}
