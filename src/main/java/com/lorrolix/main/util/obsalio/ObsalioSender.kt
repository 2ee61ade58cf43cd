package com.lorrolix.main.util.obsalio

import android.os.Bundle

/**
 * Sends a custom event to Obsalio; the data keys are the analytics keys the screens use
 * ("user_id", "screen.name", "url.postfix", ...).
 */
interface ObsalioSender {
    fun trackEvent(type: ObsalioEventType, data: Map<String, Any?>)

    fun trackEvent(type: ObsalioEventType, bundle: Bundle)
}
