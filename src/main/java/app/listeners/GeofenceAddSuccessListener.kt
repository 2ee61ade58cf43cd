/*
 * Logs a successful geofence add, telling the control geofence apart from the main list by the
 * flag GeofenceUpdater passes in.
 */
package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.obsalio.ObsalioLogger

class GeofenceAddSuccessListener(private val controlGeofence: Boolean, private val logger: ObsalioLogger) : OnSuccessListener<Void?> {
    override fun onSuccess(aVoid: Void?) {
        val obsalioLogger = logger
        obsalioLogger.i(if (controlGeofence) "Control geofence was added!" else "New geofence list was added to the OS.")
    }
}
