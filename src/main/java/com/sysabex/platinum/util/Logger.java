package com.sysabex.platinum.util;

import android.util.Log;

/**
 * Log output of the app under one tag.
 */
public final class Logger {

    private static final String TAG = "Platinum";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        log(message);
    }

    public static void error(String message) {
        logError(message);
    }
}
