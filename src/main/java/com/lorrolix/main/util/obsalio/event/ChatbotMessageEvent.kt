/*
 * Holds one chatbot message event as three nullable strings: the user, the chatbot button name and
 * the message text, each stored under a short Gson key.
 */
package com.lorrolix.main.util.obsalio.event

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ChatbotMessageEvent : ObsalioEvent() {

    @SerializedName("ee")
    var userId: String? = null

    @SerializedName("eb")
    var chatbotButtonName: String? = null

    @SerializedName("ea")
    var messageText: String? = null

    override fun eventCode() = "etmvm"

    companion object {
        private const val EVENT_CODE = "etmvm"
    }

}
