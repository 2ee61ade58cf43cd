/*
 * Registers the FCM push provider with Obsalio through App Startup, but only when Google Play
 * Services report success on the device. Without them it logs why and returns without registering
 * anything. The anonymous callback covers three outcomes: first registration, reselection of this
 * provider, and failure. Each one only writes an info log line.
 */
package com.obsalio.nmfcm

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import app.listeners.ObsalioFcmProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obsalio.NMInitializer
import com.obsalio.Obsalio
import com.obsalio.callbacks.NMProviderRegistrationCallback

class NMFCMProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (!isGmsAvailable(context)) {
            Log.i(
                "NMProvider",
                "Obsalio FCM Component was NOT initialized. Reason :: GooglePlayServices are not available on device."
            )
            return
        }

        // The callback only logs; the outcome of registration is decided inside
        // Obsalio.registerProviderComponent.
        Obsalio.registerProviderComponent(ObsalioFcmProvider(context), object : NMProviderRegistrationCallback {
            override fun onSuccess() {
                Log.i("NMProvider", "Obsalio FCM Component was initialized.")
            }

            override fun onSuccessBySwitch() {
                Log.i("NMProvider", "Obsalio FCM Component was reselected as NMProvider.")
            }

            override fun onFailure(reason: String) {
                Log.i("NMProvider", "Obsalio FCM Component was NOT initialized. Reason :: $reason")
            }
        })
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declaring NMInitializer makes App Startup finish the core setup before this provider is
        // registered.
        return listOf<Class<out Initializer<*>>>(NMInitializer::class.java)
    }

    private fun isGmsAvailable(context: Context?): Boolean {
        // Any result other than SUCCESS, for example a required update, counts as unavailable, and
        // so does a null context.
        return context != null &&
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
