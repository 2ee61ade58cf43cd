/*
 * Records one chatbot step event as three nullable strings under short Gson keys.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ChatbotStepsEvent : ObsalioEvent() {

    /**
     * The user id sits under a different key here than in ChatbotMessageEvent, so a key's meaning
     * depends on the event class.
     */
    @SerializedName("eb")
    var userId: String? = null

    @SerializedName("ea")
    var chatbotButtonName: String? = null

    @SerializedName("ee")
    var chatStep: String? = null

    override fun eventCode() = "iqtnz"

    companion object {
        private const val EVENT_CODE = "iqtnz"
    }

}
