package com.sysabex.platinum.util;

import android.util.Log;

/**
 * Records the application's lifecycle steps and the exceptions the app catches and carries on
 * after.
 */
public final class AppDiagnostics {

    private static final String TAG = "PlatinumDiagnostics";

    public enum LifecycleEvent {
        ONCREATE,
        ONTERMINATE
    }

    private AppDiagnostics() {
    }

    public static void logLifecycleEvent(LifecycleEvent event) {
        Log.i(TAG, "application " + event);
    }

    public static void logException(String where, Exception exception) {
        Log.w(TAG, where, exception);
    }
}
