/*
 * Registers the HMS push provider with Obsalio through App Startup once Huawei Mobile Services
 * report success. Otherwise it logs the reason and skips registration. Like the FCM initializer,
 * it depends on NMInitializer, so the core setup runs first. Its callback logs first registration
 * and failure, and logs reselection as an unexpected case that should be reported to Obsalio
 * support.
 */
package com.obsalio.nmhms

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.huawei.hms.api.HuaweiApiAvailability
import com.obsalio.NMInitializer
import com.obsalio.Obsalio
import com.obsalio.callbacks.NMProviderRegistrationCallback

class NMHMSProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (!isHmsAvailable(context)) {
            Log.i(
                "NMProvider",
                "Obsalio HMS Component was NOT initialized. Reason :: HuaweiMobileServices are not available on device."
            )
            return
        }

        // The callback only logs; the outcome of registration is decided inside
        // Obsalio.registerProviderComponent.
        Obsalio.registerProviderComponent(NMHMSProviderImpl(context), object : NMProviderRegistrationCallback {
            override fun onSuccess() {
                Log.i("NMProvider", "Obsalio HMS Component was initialized.")
            }

            override fun onSuccessBySwitch() {
                Log.i(
                    "NMProvider",
                    "Obsalio HMS Component was reselected as NMProvider. This should not happen! Please inform Obsalio Support!!"
                )
            }

            override fun onFailure(reason: String) {
                Log.i("NMProvider", "Obsalio HMS Component was NOT initialized. Reason :: $reason")
            }
        })
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf<Class<out Initializer<*>>>(NMInitializer::class.java)
    }

    private fun isHmsAvailable(context: Context?): Boolean {
        // The check compares against Huawei's own ConnectionResult constant; a null context or any
        // non-SUCCESS code means unavailable.
        return context != null &&
                HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS
    }
}
