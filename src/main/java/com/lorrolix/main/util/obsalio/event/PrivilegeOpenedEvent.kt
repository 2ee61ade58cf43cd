/*
 * Captures one privilege opening event with screen, category, favourite flag, user and privilege
 * name, each a nullable string under a short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class PrivilegeOpenedEvent : ObsalioEvent() {

    @SerializedName("ee")
    var screenName: String? = null

    @SerializedName("ea")
    var privilegeCategory: String? = null

    /**
     * The favourite flag is a String, as in PageOpenedEvent, not a Boolean.
     */
    @SerializedName("eg")
    var isFavourite: String? = null

    @SerializedName("ef")
    var userId: String? = null

    @SerializedName("eb")
    var privilegeName: String? = null

    override fun eventCode() = "taqkn"

    companion object {
        private const val EVENT_CODE = "taqkn"
    }

}
