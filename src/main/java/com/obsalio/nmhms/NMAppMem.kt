/*
 * Stores one flag, whether a controller geofence is active, in the private SharedPreferences file
 * "nmhms"; every write is committed asynchronously through apply.
 */
package com.obsalio.nmhms

import android.content.Context
import android.content.SharedPreferences

class NMAppMem(context: Context) {
    companion object {
        const val KEY_HAS_CONTROLLER_GEOFENCE = "a1"
    }
    var pref : SharedPreferences

    init {
        pref = context.getSharedPreferences("nmhms", Context.MODE_PRIVATE)
    }

    private fun removeData(key: String) {
        val edit = pref.edit()
        edit.remove(key)
        edit.apply()
    }

    /**
     * Only String, Boolean, Int, Long and Float values are written; a null or any other type
     * matches no branch, so apply commits an empty edit.
     */
    private fun saveData(key: String, value: Any?) {
        val edit = pref.edit()
        when (value) {
            is String -> edit.putString(key, value)
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            is Float -> edit.putFloat(key, value)
        }
        edit.apply()
    }

    fun putHasControllerGeofence(isActive: Boolean) {
        // False removes the key instead of storing false; because the getter defaults to false,
        // both cases read back the same.
        if(isActive) saveData(KEY_HAS_CONTROLLER_GEOFENCE, true) else removeData(KEY_HAS_CONTROLLER_GEOFENCE)
    }
    fun getHasControllerGeofence() : Boolean {
        return pref.getBoolean(KEY_HAS_CONTROLLER_GEOFENCE, false)
    }
}
