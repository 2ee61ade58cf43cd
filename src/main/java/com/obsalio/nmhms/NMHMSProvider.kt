/*
 * Registers the Huawei Mobile Services component with Obsalio when HMS reports SUCCESS for the
 * context; otherwise it logs the reason and registers nothing. The component is an
 * NMHMSProviderImpl built from the same context, and the outcome callback is an inline object
 * whose three branches only write info logs under the "OBSALIO" tag.
 */
package com.obsalio.nmhms

import android.content.Context
import android.util.Log
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio
import com.obsalio.callbacks.NMProviderRegistrationCallback

class NMHMSProvider : NMProvider {
    private fun isHmsAvailable(context: Context?) : Boolean {
        return context != null && ConnectionResult.SUCCESS== HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context)
    }

    override fun register(context: Context) {
        if (isHmsAvailable(context)) {
            Obsalio.registerProviderComponent(NMHMSProviderImpl(context), object : NMProviderRegistrationCallback {
                override fun onFailure(s: String?) {
                    Log.i("OBSALIO", "Obsalio HMS Component was NOT initialized. Reason :: ${s}")
                }

                override fun onSuccess() {
                    Log.i("OBSALIO", "Obsalio HMS Component was initialized.")
                }

                // This provider is not expected to be reselected, so the log for this outcome asks
                // the integrator to contact support.
                override fun onSuccessBySwitch() {
                    Log.i("OBSALIO", "Obsalio HMS Component was reselected as NMProvider. This should not happen! Please inform Obsalio Support!!")
                }
            })
        } else {
            Log.i("OBSALIO", "Obsalio HMS Component was NOT initialized. Reason :: HuaweiMobileServices are not available on device.")
        }
    }

}
