/*
 * Carries only the user id of a logout event, under one short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class LogOutEvent : ObsalioEvent() {

    @SerializedName("ea")
    var userId: String? = null

    override fun eventCode() = "oqlsd"

    companion object {
        private const val EVENT_CODE = "oqlsd"
    }

}
