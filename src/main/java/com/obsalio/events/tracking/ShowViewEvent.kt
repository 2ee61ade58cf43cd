/*
 * Tracking event whose only payload is the code given to setCode, serialized under key "ea"; until
 * setCode runs, the code stays null.
 */
package com.obsalio.events.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ShowViewEvent : ObsalioEvent() {

    @Expose @SerializedName("ea")
    private var code: String? = null

    override fun eventCode(): String {
        return "n:shv"
    }

    fun setCode(code: String) {
        this.code = code
    }
}
