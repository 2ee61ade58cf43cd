/*
 * Debug-gated logging: each method writes at its own level under a fixed SDK tag only when
 * CommonVariables.DEBUG_MODE is on, and drops the message otherwise.
 */
package com.sysabex.loginsdk.helper;

import android.util.Log;

/**
 * Logger for generic messaging solution
 */
public class LogUtils {

    /**
     * Kept separate from CommonVariables.TAG, which the CommonFunctions log helpers use.
     */
    private static final String TAG = "com.sysabex.loginsdk";

    public static void logD (String message) {
        if(CommonVariables.DEBUG_MODE) {
            Log.d(TAG, message);
        }
    }

    public static void logE (String message) {
        if(CommonVariables.DEBUG_MODE) {
            Log.e(TAG, message);
        }
    }

    public static void logI (String message) {
        if(CommonVariables.DEBUG_MODE) {
            Log.i(TAG, message);
        }
    }

    public static void logW (String message) {
        if(CommonVariables.DEBUG_MODE) {
            Log.w(TAG, message);
        }
    }
}
