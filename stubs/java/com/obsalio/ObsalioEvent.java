package com.obsalio;

import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): base of every event. A subclass gives its
   code (eventCode) and its own fields under their @SerializedName keys; the sender stamps code and time. */
public abstract class ObsalioEvent extends BaseModel {
    @SerializedName("n")
    private String code;
    @SerializedName("ts")
    private Long timestamp;

    protected abstract String eventCode();

    /** Called by the sender just before the event goes out. */
    final ObsalioEvent stamp() {
        code = eventCode();
        if (timestamp == null) timestamp = System.currentTimeMillis();
        return this;
    }

    public final String code() {
        return eventCode();
    }
}
