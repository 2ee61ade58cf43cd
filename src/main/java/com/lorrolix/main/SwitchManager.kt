package com.lorrolix.main

import com.lorrolix.main.settings.AppSettings

/**
 * Feature switches that combine the CMS properties with what this device has stored.
 */
class SwitchManager(private val appSettings: AppSettings) {

    /**
     * The in-app rating popup is offered when the CMS switch "switch.app.rating" is not off, the
     * user has received at least one promo code and the popup was not seen within the last
     * "app.rating.interval.days" days (default 30).
     */
    val isAppRatingEnabled: Boolean
        get() {
            if ("switch.app.rating".boolProperty == false) return false
            if (appSettings.receivedPromoCount < 1) return false
            val intervalMillis = ("app.rating.interval.days".intProperty ?: 30) * DAY_MILLIS
            return System.currentTimeMillis() - appSettings.lastSeenRatingPopupDate >= intervalMillis
        }

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
