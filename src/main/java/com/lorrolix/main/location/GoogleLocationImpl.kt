/*
 * Gets a single current high-accuracy fix from Google's fused provider for a suspending caller,
 * turning the task's success, null and failure outcomes into a resumed value or a thrown
 * exception.
 */
package com.lorrolix.main.location

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleLocationImpl(context: Context): Location {

    private var fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): android.location.Location = suspendCancellableCoroutine {
        // Shared by the request and the cancellation hook below, so cancelling the coroutine also
        // cancels the location request.
        val cancellationTokenSource = CancellationTokenSource()
        fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            cancellationTokenSource.token
        ).addOnSuccessListener { location ->
            if (location != null) {
                it.resume(location)
            } else {
                // A successful task can still carry a null location; it becomes an exception
                // instead of a null result.
                it.resumeWithException(IllegalStateException("No current location available"))
            }
        }.addOnFailureListener { exception ->
            it.resumeWithException(exception)
        }

        it.invokeOnCancellation {
            cancellationTokenSource.cancel()
        }
    }
}
