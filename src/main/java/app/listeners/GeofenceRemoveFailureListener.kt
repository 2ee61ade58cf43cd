/*
 * Turns a failed geofence-removal task into a logged error and a failure callback. The message
 * uses the Play services status text for API errors and the remove error code otherwise.
 */
package app.listeners

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

class GeofenceRemoveFailureListener(private val manager: GeofenceManager, private val logger : ObsalioLogger, private val result : LocationOperationResult) : OnFailureListener{
    override fun onFailure(e: Exception) {
        val geofenceManager = manager
        val obsalioLogger = logger
        val locationOperationResult = result
        var error = ""
        if (e is ApiException) {
            error = GeofenceManager.getStatusMessage(geofenceManager.context, e.statusCode)
            obsalioLogger.e("Geofence monitoring cannot be removed. \n" + error)
        } else {
            // Other exceptions get the remove-specific code, for example the unknown-error text
            // plus " code:02, IllegalStateException". The log line carries the whole exception.
            error = geofenceManager.context.getString(R.string.nmfcm_geo_unknown_error) + " code:" + geofenceManager.removeErrorCode + ", " + e::class.java.simpleName
            obsalioLogger.e("Geofence monitoring cannot be removed. \n" + e)
        }
        locationOperationResult.onFailure("Geofence removing was failed. " + error)
    }

}
