package app.listeners

import android.content.Context
import android.content.SharedPreferences

/** Remembers whether the controller geofence (the region whose exit restarts monitoring) is registered. */
class GeofenceState(context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences("nmfcm", Context.MODE_PRIVATE)

    fun setControlGeofenceAdded(added: Boolean) {
        if (added) pref.edit().putBoolean(KEY_HAS_CONTROLLER_GEOFENCE, true).apply()
        else pref.edit().remove(KEY_HAS_CONTROLLER_GEOFENCE).apply()
    }

    fun isControlGeofenceAdded(): Boolean = pref.getBoolean(KEY_HAS_CONTROLLER_GEOFENCE, false)

    companion object {
        const val KEY_HAS_CONTROLLER_GEOFENCE = "a1"
    }
}
