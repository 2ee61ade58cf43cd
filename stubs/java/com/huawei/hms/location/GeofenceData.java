// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * A geofence crossing as the monitor sends it to the registered PendingIntent: extras "conversion" (int),
 * "geofence_ids" (String[]), "location" (Location) and, for a failure, "error_code" (int).
 */
public class GeofenceData {
    private final int errorCode;
    private final int conversion;
    private final List<Geofence> geofences = new ArrayList<>();
    private final Location location;

    private GeofenceData(Intent intent) {
        errorCode = intent.getIntExtra("error_code", -1);
        conversion = intent.getIntExtra("conversion", -1);
        location = intent.getParcelableExtra("location");
        String[] ids = intent.getStringArrayExtra("geofence_ids");
        if (ids != null) {
            for (String id : ids) geofences.add(() -> id);
        }
    }

    /** Null for an intent that is no crossing. */
    public static GeofenceData getDataFromIntent(Intent intent) {
        if (intent == null || !(intent.hasExtra("conversion") || intent.hasExtra("error_code"))) return null;
        return new GeofenceData(intent);
    }

    public boolean isFailure() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getConversion() {
        return conversion;
    }

    public List<Geofence> getConvertingGeofenceList() {
        return geofences;
    }

    public Location getConvertingLocation() {
        return location;
    }
}
