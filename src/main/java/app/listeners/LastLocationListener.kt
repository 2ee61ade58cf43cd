/*
 * Handles the result of a last-known-location request. When a location is cached, it saves it,
 * reports a location event and removes the geofences at once. When none is cached, it requests
 * high-accuracy updates at the manager's intervals, and GeofenceUpdateCallback performs the same
 * three steps on the first fix.
 */
package app.listeners

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger

class LastLocationListener(
    val geofenceController: GeofenceManager,
    val operationResult: LocationOperationResult,
    val logger: ObsalioLogger,
    val geofenceList: MutableList<ObsalioGeofence>
) : OnSuccessListener<Location?> {

    override fun onSuccess(location: Location?) {
        if (location != null) {
            geofenceController.updateLocation(location, operationResult)
            operationResult.prepareLocationEvent(geofenceController.lastLocation)
            geofenceController.removeGeofences(geofenceList, logger, operationResult)
        } else {
            // No cached location: request a fresh fix before handling geofences
            val request: LocationRequest = LocationRequest.create()
            request.interval = geofenceController.updateInterval
            request.fastestInterval = geofenceController.fastestUpdateInterval
            request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Location updates need a Looper on the calling thread. On a thread without one the
            // request is dropped silently and no geofence work happens.
            val looper = Looper.myLooper() ?: return
            geofenceController.locationClient?.requestLocationUpdates(request, GeofenceUpdateCallback(geofenceController, operationResult, logger, geofenceList), looper)
        }
    }
}
