/*
 * Describes one opened page by its name, URL postfix and favourite flag, each a nullable string
 * under a short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class PageOpenedEvent : ObsalioEvent() {

    @SerializedName("ea")
    var pageName: String? = null

    @SerializedName("eb")
    var urlPostfix: String? = null

    @SerializedName("ee")
    var isFavourite: String? = null

    override fun eventCode() = "jvw"

    companion object {
        private const val EVENT_CODE = "jvw"
    }
}
