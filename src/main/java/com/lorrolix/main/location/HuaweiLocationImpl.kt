/*
 * Gets one location from Huawei's fused provider by subscribing to updates and resuming the
 * coroutine with the first non-null result, delivered on the main looper. If the request fails to
 * start, the coroutine is cancelled. If the coroutine is cancelled, the callback is unsubscribed.
 */
package com.lorrolix.main.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.Log
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class HuaweiLocationImpl(context: Context) : Location {

    private var fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): android.location.Location = suspendCancellableCoroutine {

        // Intervals are in milliseconds; numUpdates = 1 asks the provider to stop after a single
        // delivery.
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = 100
        mLocationRequest.fastestInterval = 50
        mLocationRequest.numUpdates = 1
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // Null results are ignored, leaving the coroutine waiting for a later callback.
                if (locationResult == null) return
                // Resuming an already-resumed continuation throws IllegalStateException; it is
                // caught and logged so that a further callback does not crash the main thread.
                try {
                    it.resume(locationResult.lastLocation)
                } catch(e : Exception) {
                    Log.e("HuaweiLocationImpl", "onLocationResult: ${e.message}")
                }
            }
        }

        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper()).addOnFailureListener { exception ->
            it.cancel(exception)
        }

        it.invokeOnCancellation {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }

    }

}
