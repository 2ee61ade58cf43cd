/*
 * One-shot location callback: on the first result it unregisters itself from the manager's client
 * and stores the fix, with no event or geofence work.
 */
package app.listeners

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.obsalio.LocationOperationResult

class LocationUpdateCallback(
    val geofenceManager: GeofenceManager,
    val locationOperationResult: LocationOperationResult
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        geofenceManager.locationClient?.removeLocationUpdates(this)
        geofenceManager.updateLocation(locationResult.lastLocation, locationOperationResult)
    }
}
