/*
 * Turns a failed geofence-add task into a logged error and a failure callback. The message uses
 * the Play services status text for API errors and a fixed add error code for anything else.
 */
package app.listeners

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

class GeofenceAddFailureListener(private val manager: GeofenceManager, private val logger : ObsalioLogger, private val result : LocationOperationResult) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val geofenceManager = manager
        val obsalioLogger = logger
        val locationOperationResult = result
        var error = ""
        if (e is ApiException) {
            error = GeofenceManager.getStatusMessage(geofenceManager.context, e.statusCode)
            obsalioLogger.e("Geofences could not be added. Check for background permissions.\n" + error)
        } else {
            // Other exceptions get the add-specific code and the exception class, for example the
            // unknown-error text plus " code:01, SecurityException".
            error = geofenceManager.context.getString(R.string.nmfcm_geo_unknown_error) + " code:" + geofenceManager.addErrorCode + ", " + e::class.java.simpleName
            obsalioLogger.e("Geofences could not be added. \n " + e.localizedMessage)
        }
        // Both branches reach this call, so the caller always hears of the failure.
        locationOperationResult.onFailure("Add Geofence failure. " + error)
    }
}
