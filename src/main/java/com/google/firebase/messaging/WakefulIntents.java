package com.google.firebase.messaging;

import android.content.Intent;

/** Firebase Messaging's release of a wakeful intent's wake lock, which the library keeps package-private. */
public final class WakefulIntents {
    private WakefulIntents() {
    }

    public static void complete(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
