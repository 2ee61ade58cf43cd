package com.obsalio;

import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): a geofence was entered or left. */
public class EventGeofence extends ObsalioEvent {
    @SerializedName("gid")
    private final String geofenceId;
    @SerializedName("gt")
    private final String transition;

    public EventGeofence(String geofenceId, GeofenceEventType type) {
        this.geofenceId = geofenceId;
        this.transition = type.name();
    }

    @Override
    protected String eventCode() {
        return "n:geo";
    }
}
