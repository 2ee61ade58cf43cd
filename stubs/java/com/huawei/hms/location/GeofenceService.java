// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
package com.huawei.hms.location;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's geofence monitor: it keeps the geofences registered under each PendingIntent until they are
 * deleted. This machine has no location hardware, so no crossing is ever reported.
 */
public class GeofenceService {
    private static final Map<PendingIntent, List<Geofence>> REGISTERED = new HashMap<>();

    GeofenceService() {
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        synchronized (REGISTERED) {
            REGISTERED.computeIfAbsent(pendingIntent, k -> new ArrayList<>()).addAll(request.getGeofences());
        }
        return Task.forResult(null);
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        synchronized (REGISTERED) {
            REGISTERED.remove(pendingIntent);
        }
        return Task.forResult(null);
    }
}
