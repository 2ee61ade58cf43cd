package com.sysabex.rbmshine;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.sysabex.rbmshine.type.RbmShineProduct;

/**
 * Stand-in for the maker's RbmShine analytics SDK (not in the repository, not served): keeps the
 * settings given at start and the screen that is open, and logs each screen visit with its duration
 * when the screen stops. It sends nothing.
 */
public final class Analytics {

    private static final String TAG = "RbmShine";

    private static Context context;
    private static String baseUrl;
    private static RbmShineProduct product;
    private static String openScreen;
    private static long openedAt;

    private Analytics() {
    }

    public static void start(Context context, String baseUrl, RbmShineProduct product) {
        Analytics.context = context != null ? context.getApplicationContext() : null;
        Analytics.baseUrl = baseUrl;
        Analytics.product = product;
    }

    public static boolean isStarted() {
        return product != null;
    }

    public static void startScreen(AppCompatActivity activity, String screenName) {
        if (!isStarted() || screenName == null) {
            return;
        }
        openScreen = screenName;
        openedAt = SystemClock.elapsedRealtime();
    }

    public static void stopScreen(String screenName) {
        if (!isStarted() || screenName == null || !screenName.equals(openScreen)) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - openedAt;
        Log.d(TAG, product + " " + screenName + " " + duration + " ms (" + baseUrl + ")");
        openScreen = null;
    }

    public static void onScreenStart(AppCompatActivity activity, String screenName) {
        startScreen(activity, screenName);
    }

    public static void onPageStart(AppCompatActivity activity, String screenName) {
        startScreen(activity, screenName);
    }

    public static void trackScreenStart(AppCompatActivity activity, String screenName) {
        startScreen(activity, screenName);
    }

    public static void onScreenStop(String screenName) {
        stopScreen(screenName);
    }

    public static void onPageEnd(String screenName) {
        stopScreen(screenName);
    }

    public static void trackScreenStop(String screenName) {
        stopScreen(screenName);
    }

    public static void endScreen(String screenName) {
        stopScreen(screenName);
    }
}
