package com.lorrolix.main.location

/**
 * Callback for pushing location updates to an interested party.
 */
interface LocationListener {
    fun onLocationUpdate(location: android.location.Location)
}
