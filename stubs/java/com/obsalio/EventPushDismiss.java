package com.obsalio;

import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): push/popup lifecycle event for a push id
   and its instance id. */
public class EventPushDismiss extends ObsalioEvent {
    @SerializedName("pid")
    private final String pushId;
    @SerializedName("pi")
    private final String pushInstanceId;

    public EventPushDismiss(String pushId, String pushInstanceId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
    }

    @Override
    protected String eventCode() {
        return "n:pd";
    }
}
