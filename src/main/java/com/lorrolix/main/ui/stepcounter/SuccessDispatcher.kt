package com.lorrolix.main.ui.stepcounter

import com.google.android.gms.tasks.OnSuccessListener
import com.obsalio.ObsalioLogger

// Success listener shared by several call sites; kind selects which handler runs with target.
public final class SuccessDispatcher(val target: Any?, val kind: Int) : OnSuccessListener<Any> {
    /**
     * kind picks the handler: 0 and 1 treat target as a callback, anything else expects a
     * ObsalioLogger.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            // The cast is unchecked, so a target of the wrong type fails only when invoked.
            0, 1 -> (target as (Any?) -> Unit)(result)
            else -> (target as ObsalioLogger).i("In App review was successfully requested.")
        }
    }
}
