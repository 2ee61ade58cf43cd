// Stand-in for Firebase Performance's remote-config manager (firebase-perf is served by no reachable registry):
// only the fetch-failure handling that app.listeners.TaskListener calls.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    /** A failed Remote Config fetch leaves Performance on its defaults; it is only logged. */
    public void onFetchFailure(Exception e) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + e);
    }
}
