/*
 * Carries one search event as two nullable strings, the search term and the user id, each under a
 * short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class SearchTextEvent : ObsalioEvent() {

    @SerializedName("ea")
    var searchTerm: String? = null

    @SerializedName("eb")
    var userId: String? = null

    override fun eventCode() = "btooc"

    companion object {
        private const val EVENT_CODE = "btooc"
    }

}
