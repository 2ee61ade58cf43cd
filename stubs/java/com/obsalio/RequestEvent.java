package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the batch form of /event/fire that the
   repository's RequestPushReceiveEvent/RequestGeofenceEvent use for one event. */
class RequestEvent extends RequestBase {
    @Expose
    @SerializedName("events")
    private final List<ObsalioEvent> events;

    RequestEvent(List<ObsalioEvent> events) {
        this.events = events;
    }

    @Override
    public String path() {
        return "/event/fire";
    }
}
