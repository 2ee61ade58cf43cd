/*
 * Captures one functionality click event as five nullable strings: user, privilege category,
 * adjustment, screen and function, each written under a short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class FunctionalityClickEvent : ObsalioEvent() {

    @SerializedName("ee")
    var userId: String? = null

    @SerializedName("ea")
    var privilegeCategory: String? = null

    @SerializedName("eb")
    var adjustment: String? = null

    @SerializedName("ef")
    var screenName: String? = null

    @SerializedName("eg")
    var function: String? = null

    /**
     * The code is fixed for the class and is the same for every instance.
     */
    override fun eventCode() = "szgto"

    companion object {
        private const val EVENT_CODE = "szgto"
    }

}
