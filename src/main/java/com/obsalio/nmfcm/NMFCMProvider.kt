/*
 * Registers the FCM component with Obsalio only when Google Play services report SUCCESS for the
 * given context; otherwise it logs why and registers nothing. The outcome of a registration is
 * sent to a fresh FcmRegistrationCallback, which just logs it.
 */
package com.obsalio.nmfcm

import android.content.Context
import android.util.Log
import app.listeners.ObsalioFcmProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio

/**
 * NMProvider for initialize FCM feature.
 *
 */
class NMFCMProvider : NMProvider  {

    /**
     * Any status other than ConnectionResult.SUCCESS, including a null context, counts as
     * unavailable.
     */
    private fun isGmsAvailable(context: Context?) : Boolean {
        return context != null && ConnectionResult.SUCCESS==GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context)
    }

    override fun register(context: Context) {
        if (isGmsAvailable(context)) {
            Obsalio.registerProviderComponent(ObsalioFcmProvider(context), FcmRegistrationCallback())
        } else {
            Log.i("OBSALIO", "Obsalio FCM Component was NOT initialized. Reason :: GooglePlayServices are not available on device.")
        }
    }

}
