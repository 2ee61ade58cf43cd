package com.obsalio;

import android.location.Location;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): what a provider component reports back
   from its location and geofence work. */
public interface LocationOperationResult {
    void onFailure(String message);

    /** @param sendEvent false when the failure is only logged, not reported to the server */
    void onFailure(String message, boolean sendEvent);

    void onLocationShouldBeSet(Location location);

    void prepareLocationEvent(Location location);

    void prepareGeofenceEvent(String geofenceId, GeofenceEventType type);
}
