/*
 * Describes one home page banner event with its position, type, name and user, each a nullable
 * string under a short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class HomePageBannerEvent : ObsalioEvent() {

    /**
     * The position is kept as text, not as a number.
     */
    @SerializedName("ee")
    var bannerPosition: String? = null

    @SerializedName("eb")
    var bannerType: String? = null

    @SerializedName("ea")
    var bannerName: String? = null

    @SerializedName("ef")
    var userId: String? = null

    override fun eventCode() = "qlcen"

    companion object {
        private const val EVENT_CODE = "qlcen"
    }

}
