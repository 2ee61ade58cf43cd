// Stand-in for the Adjust OAID plug-in (com.adjust.sdk:adjust-android-oaid, not served by any reachable registry).
// It only records that the app asked for the OAID to be read: this host has no MSA/HMS OAID provider, so there is
// no OAID to hand to the Adjust SDK.
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {
    private static volatile boolean isOaidToBeRead = false;

    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
        isOaidToBeRead = true;
    }

    public static void doNotReadOaid() {
        isOaidToBeRead = false;
    }

    public static boolean isOaidToBeRead() {
        return isOaidToBeRead;
    }
}
