/*
 * Records one offer use event as three nullable strings: offer name, user and code status, each
 * under a short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class OfferUseEvent : ObsalioEvent() {

    @SerializedName("ea")
    var offerName: String? = null

    @SerializedName("eb")
    var userId: String? = null

    @SerializedName("ee")
    var codeStatus: String? = null

    override fun eventCode() = "hom"

    companion object {
        private const val EVENT_CODE = "hom"
    }
}
