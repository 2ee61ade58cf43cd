/*
 * Runs once the old geofences have been removed and registers the new list. It sorts the regions
 * by the device's distance to each border and keeps the nearest maxRegions. When the list was
 * trimmed, it also adds an exit-only control geofence around the device and records that in
 * geofenceState. The kept regions with a positive radius are then submitted as one request through
 * GeofenceManager.addGeofencingRequest.
 */
package app.listeners

import android.location.Location
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import java.util.ArrayList
import java.util.Collections
import kotlin.math.abs

class GeofenceUpdater(private val manager: GeofenceManager, private val result: LocationOperationResult, private val logger: ObsalioLogger, private val geofences: MutableList<ObsalioGeofence>) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        var geofenceList = geofences
        val geofenceManager = manager
        val obsalioLogger = logger
        val locationOperationResult = result
        // A failed removal or an empty list ends the cycle without adding anything;
        // GeofenceRemoveFailureListener reports removal failures separately.
        if (!task.isSuccessful || geofenceList.isEmpty()) {
            return
        }

        // sort by distance to the region border
        if (geofenceManager.lastLocation == null) locationOperationResult.onFailure("Geofence regions cannot be sorted because location is not known!", false) else Collections.sort(geofenceList, GeofenceDistanceComparator(geofenceManager))

        // if geofence count above the limit
        if (geofenceList.size > geofenceManager.maxRegions) {
            val originalSize = geofenceList.size
            obsalioLogger.i("Select nearest " + geofenceManager.maxRegions + " regions among total " + originalSize + " regions.")

            // create a sub list from original
            geofenceList = geofenceList.subList(0, geofenceManager.maxRegions)
            val controlGeofencingRequest: GeofencingRequest?
            if (geofenceManager.lastLocation == null) {
                locationOperationResult.onFailure("Controller region cannot be created because location is not known!", false)
                // Without a location the control region is skipped, but the trimmed list is still
                // registered below.
                controlGeofencingRequest = null
            } else {
                // calculate radius for control region
                var radius = Float.MIN_VALUE
                // The control radius is the largest border distance among the kept regions:
                // borders 200 m and 800 m away give 800 m. Leaving the circle therefore means the
                // device has moved beyond every kept border. The radius starts at the smallest
                // positive float.
                for (geofence in geofenceList) {
                    val geofenceLocation = Location("")
                    geofenceLocation.latitude = geofence.latitude
                    geofenceLocation.longitude = geofence.longitude
                    val distance = abs(geofenceManager.lastLocation!!.distanceTo(geofenceLocation) - geofence.radius)
                    if (distance > radius) radius = distance
                }
                val controlGeofence = Geofence.Builder().setRequestId(geofenceManager.requestId).
                setCircularRegion(geofenceManager.lastLocation!!.latitude, geofenceManager.lastLocation!!.longitude, radius).
                setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).build()
                controlGeofencingRequest = GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL).addGeofence(controlGeofence).build()
            }
            val state = geofenceManager.geofenceState
            if (controlGeofencingRequest != null) {

                // add control request
                geofenceManager.addGeofencingRequest(controlGeofencingRequest, true, obsalioLogger, locationOperationResult)

                // The flag is set as soon as the request is submitted, before Play services
                // confirms it; a later failure arrives only through the failure listener.
                state.setControlGeofenceAdded(true)
            } else {

                state.setControlGeofenceAdded(false)
            }
        }
        val googleGeofenceList = ArrayList<Geofence>()
        for (geofence in geofenceList) {
            // Regions with zero or negative radius are skipped. If that empties the list, the
            // method returns before making any request.
            if (geofence.radius <= 0f) continue
            // Each region reports exit and dwell. With INITIAL_TRIGGER_DWELL, a device already
            // staying inside reports dwell after loiteringDelay.
            val googleGeofence = Geofence.Builder().setRequestId(geofence.id).setCircularRegion(geofence.latitude, geofence.longitude, geofence.radius).setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
                    .setNotificationResponsiveness(geofenceManager.notificationResponsiveness).setLoiteringDelay(geofenceManager.loiteringDelay)
                    .build()
            googleGeofenceList.add(googleGeofence)
        }

        // construct geofence request
        if (googleGeofenceList.size == 0) return
        val googleGeofenceRequest = GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL).addGeofences(googleGeofenceList).build()

        // make request
        geofenceManager.addGeofencingRequest(googleGeofenceRequest, false, obsalioLogger, locationOperationResult)
    }

}
