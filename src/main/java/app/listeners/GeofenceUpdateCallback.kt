/*
 * Receives the fresh location fix that was requested because no cached location existed. It stops
 * the updates, saves the fix, reports it as a location event and hands the geofence list to the
 * manager for removal.
 */
package app.listeners

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger

class GeofenceUpdateCallback(
    val geofenceManager: GeofenceManager,
    val locationOperationResult: LocationOperationResult,
    val logger: ObsalioLogger,
    val geofenceList: MutableList<ObsalioGeofence>
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // Unregistering first makes this callback one-shot, so later fixes do not repeat the
        // geofence work.
        geofenceManager.locationClient?.removeLocationUpdates(this)

        geofenceManager.updateLocation(locationResult.lastLocation, locationOperationResult)
        locationOperationResult.prepareLocationEvent(locationResult.lastLocation)

        geofenceManager.removeGeofences(geofenceList, logger, locationOperationResult)
    }
}
