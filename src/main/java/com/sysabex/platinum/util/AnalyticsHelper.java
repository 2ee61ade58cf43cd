package com.sysabex.platinum.util;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts the analytics (Firebase) for the application once; later screens check that it runs.
 */
public class AnalyticsHelper {

    private static AnalyticsHelper instance;

    private final FirebaseAnalytics analytics;

    public AnalyticsHelper(Application application) {
        analytics = FirebaseAnalytics.getInstance(application);
        instance = this;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }
}
