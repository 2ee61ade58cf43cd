/*
 * Returns the device's Settings.Secure ANDROID_ID, read through the context's content resolver, as
 * a String.
 */
package com.sysabex.dssgate.util;

import android.content.Context;
import android.provider.Settings;

public class FastLoginUtil {
    public static String getGADeviceID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Concatenating with an empty literal always yields a non-null String; a null lookup
        // becomes the text "null".
        return ""+androidId;
    }
}
