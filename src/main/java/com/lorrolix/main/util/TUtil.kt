/*
 * Builds an AdjustEvent from the given event token and sends it to Adjust.
 */
package com.lorrolix.main.util

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object TUtil {

    fun trackAdjustEvent(token: String) {
        val adjustEvent = AdjustEvent(token)
        Adjust.trackEvent(adjustEvent)
    }
}
