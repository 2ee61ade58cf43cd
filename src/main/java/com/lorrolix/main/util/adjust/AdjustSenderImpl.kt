/*
 * Forwards each event token to the Adjust SDK as a new AdjustEvent.
 */
package com.lorrolix.main.util.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class AdjustSenderImpl : AdjustSender {
    override fun trackEvent(token: String) {

        Adjust.trackEvent(AdjustEvent(token))
    }
}
