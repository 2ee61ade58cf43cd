/*
 * Holds the shared geofencing state and drives the cycle that replaces the monitored regions.
 * setGeofences first makes sure a location is known. removeGeofences then clears every region
 * registered under the shared PendingIntent and hands the new list to GeofenceUpdater once removal
 * completes. GeofenceUpdater reads lastLocation, maxRegions and the timing fields from here and
 * calls addGeofencingRequest back. The listeners read context and the error-code fields to build
 * their failure messages.
 */
package app.listeners

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

class GeofenceManager(context : Context) {
    val context = context
    /**
     * Set only by updateLocation with a valid coordinate; sorting, trimming and the control region
     * all depend on it.
     */
    var lastLocation: Location? = null
    /**
     * Both values are milliseconds: events may arrive up to 20 seconds late, and dwell fires after
     * 20 seconds inside a region.
     */
    val notificationResponsiveness = 20000
    val loiteringDelay = 20000
    val requestId = "netmeraGeofenceRequestId313"
    val updateInterval = 10000L
    val fastestUpdateInterval = 2000L
    var geofencesRegistered = false
    /**
     * Upper bound on regions kept from one list; regions beyond it are dropped after sorting by
     * border distance.
     */
    var maxRegions = 90
    val geofenceState = GeofenceState(context)
    val locationClient: FusedLocationProviderClient? = LocationServices.getFusedLocationProviderClient(context)
    /**
     * A fixed request code with FLAG_UPDATE_CURRENT makes every call reuse the same broadcast,
     * which lets removeGeofences clear all regions added through it at once.
     */
    val geofencePendingIntent: PendingIntent? = PendingIntent.getBroadcast(
            context, 313,
            Intent(context, ObsalioGeofenceReceiver::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    )
    val addErrorCode = "01"
    val removeErrorCode = "02"

    /**
     * Null, or coordinates outside ±90 latitude or ±180 longitude, are ignored silently:
     * lastLocation keeps its old value and the result is not told.
     */
    fun updateLocation(location: Location?, result: LocationOperationResult) {
        if (location != null && !(location.latitude < -90.0 || location.latitude > 90.0 || location.longitude < -180.0 || location.longitude > 180.0)) {
            lastLocation = location
            result.onLocationShouldBeSet(location)
        }
    }

    @SuppressLint("MissingPermission")
    fun addGeofencingRequest(request: GeofencingRequest, controlGeofence: Boolean, obsalioLogger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        try {
            val locationClient: GeofencingClient = LocationServices.getGeofencingClient(context)
            if (geofencePendingIntent != null) locationClient.addGeofences(request, geofencePendingIntent).addOnSuccessListener(GeofenceAddSuccessListener(controlGeofence, obsalioLogger)).addOnFailureListener(
                    GeofenceAddFailureListener(this, obsalioLogger, locationOperationResult))
        } catch (e: Exception) {
            locationOperationResult.onFailure("Add Geofence exception was caught. " + "Geofence monitoring cannot be started.\n" + e.localizedMessage)
        }
    }

    @SuppressLint("MissingPermission")
    fun setGeofences(geofences: MutableList<ObsalioGeofence>, obsalioLogger: ObsalioLogger, locationOperationResult: LocationOperationResult){
        if (lastLocation == null) {
            val location = locationClient?.getLastLocation()
            location?.addOnSuccessListener(LastLocationListener(this, locationOperationResult, obsalioLogger, geofences))
                ?.addOnFailureListener(FailureHandler(locationOperationResult, 0))
        } else {
            removeGeofences(geofences, obsalioLogger, locationOperationResult)
        }
    }

    /**
     * Despite the name, this also starts the add, because GeofenceUpdater runs when removal
     * completes. On Android 10 and later a missing background permission stops here with only a
     * log, and nothing happens unless geofencesRegistered is true.
     */
    fun removeGeofences(geofences: MutableList<ObsalioGeofence>, obsalioLogger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val hasBackgroundLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (!hasBackgroundLocationPermission) {
                obsalioLogger.e("Geofences could not be added. Check for background permissions." )
                return
            }
        }
        if (geofencesRegistered) {
            val updater = GeofenceUpdater(this, locationOperationResult, obsalioLogger, geofences)
            try {
                val locationClient: GeofencingClient = LocationServices.getGeofencingClient(context)
                geofencePendingIntent?.let {
                    locationClient.removeGeofences(it)
                            .addOnCompleteListener(updater)
                            .addOnFailureListener(GeofenceRemoveFailureListener(this, obsalioLogger, locationOperationResult))
                }
            } catch (e: Exception) {
                locationOperationResult.onFailure("Geofence removing was failed. " + "Geofence monitoring cannot be removed. \n" + e.localizedMessage)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getStatusMessage(context: Context, statusCode: Int): String {
            return when (statusCode) {

                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> context.getString(R.string.nmfcm_geo_not_available) + " code:1000"

                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> context.getString(R.string.nmfcm_geo_too_many_geofences) + " code:1001"

                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> context.getString(R.string.nmfcm_geo_too_many_pending_intents) + " code:1002"

                GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION->  context.getString(R.string.nmfcm_geo_unknown_error) + " code:1004"

                GeofenceStatusCodes.GEOFENCE_REQUEST_TOO_FREQUENT ->    context.getString(R.string.nmfcm_geo_unknown_error) + " code:1005"

                else -> context.getString(R.string.nmfcm_geo_unknown_error)

            }
        }
    }
}
