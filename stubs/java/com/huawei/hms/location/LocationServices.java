// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService();
    }
}
