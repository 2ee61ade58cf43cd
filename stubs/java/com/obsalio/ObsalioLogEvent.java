package com.obsalio;

import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): an SDK-side error report (topic, message). */
public class ObsalioLogEvent extends ObsalioEvent {
    @SerializedName("ea")
    private final String topic;
    @SerializedName("eb")
    private final String message;

    public ObsalioLogEvent(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }

    @Override
    protected String eventCode() {
        return "n:log";
    }
}
