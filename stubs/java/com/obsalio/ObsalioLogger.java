package com.obsalio;

import android.util.Log;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the SDK's logger, writing to logcat under
   tag "OBSALIO" while logging is on (ObsalioConfiguration.Builder.logging). Errors are always written. */
public class ObsalioLogger {
    private static final String TAG = "OBSALIO";
    private volatile boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void d(String message) {
        if (enabled) Log.d(TAG, String.valueOf(message));
    }

    public void i(String message) {
        if (enabled) Log.i(TAG, String.valueOf(message));
    }

    public void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public void e(String message, Throwable t) {
        e(t, message);
    }

    public void e(Throwable t, String message) {
        Log.e(TAG, String.valueOf(message), t);
    }

    /** Logs a JSON text (a push payload) as it came. */
    public void json(String json) {
        if (enabled) Log.d(TAG, String.valueOf(json));
    }
}
