/*
 * Registration callback for the FCM component that only logs: each of its three outcomes writes
 * one info line under the "OBSALIO" tag, and a failure includes the reason string passed in.
 */
package com.obsalio.nmfcm

import android.util.Log
import com.obsalio.callbacks.NMProviderRegistrationCallback

/**
 * Notifies success or failure case of registration
 *
 */
class FcmRegistrationCallback : NMProviderRegistrationCallback {
    override fun onFailure(s: String?) {
        Log.i("OBSALIO", "Obsalio FCM Component was NOT initialized. Reason :: ${s}")
    }

    override fun onSuccess() {
        Log.i("OBSALIO", "Obsalio FCM Component was initialized.")

    }

    override fun onSuccessBySwitch() {
        Log.i("OBSALIO", "Obsalio FCM Component was reselected as NMProvider.")
    }

}
