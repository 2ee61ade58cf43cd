package com.obsalio;

import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): a push was opened, from its body or from
   one button / carousel item (actionId). */
public class EventPushOpen extends ObsalioEvent {
    @SerializedName("pid")
    private final String pushId;
    @SerializedName("pi")
    private final String pushInstanceId;
    @SerializedName("aid")
    private final String actionId;

    public EventPushOpen(String pushId, String pushInstanceId) {
        this(pushId, pushInstanceId, null);
    }

    public EventPushOpen(String pushId, String pushInstanceId, String actionId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
        this.actionId = actionId;
    }

    @Override
    protected String eventCode() {
        return "n:po";
    }
}
