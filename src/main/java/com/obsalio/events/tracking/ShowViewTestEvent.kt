/*
 * Tracking event whose only payload is the path given to setPath, serialized under key "eb"; its
 * event code differs from ShowViewEvent's.
 */
package com.obsalio.events.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ShowViewTestEvent : ObsalioEvent() {

    @Expose @SerializedName("eb")
    private var path: String? = null

    override fun eventCode(): String {
        return "n:shvt"
    }

    fun setPath(path: String) {
        this.path = path
    }
}
