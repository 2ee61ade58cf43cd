/*
 * Describes one backlink analytics event, an ObsalioEvent whose four nullable string properties
 * are written under the short keys given by their Gson SerializedName annotations.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class BacklinkEvent : ObsalioEvent() {

    @SerializedName("ea")
    var privilegeName: String? = null

    @SerializedName("eb")
    var privilegeCategory: String? = null

    @SerializedName("ee")
    var backlinkText: String? = null

    @SerializedName("ef")
    var userId: String? = null

    override fun eventCode() = "advtv"

    companion object {
        private const val EVENT_CODE = "advtv"
    }

}
