package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): one button of an interactive push. */
public class ObsalioInteractiveAction {
    @SerializedName("id")
    private String id;
    @SerializedName("t")
    private String actionTitle;
    @SerializedName("act")
    private JsonObject action;
    @SerializedName("cj")
    private JsonObject customJson;

    public String getId() {
        return id;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public JsonObject getAction() {
        return action == null ? new JsonObject() : action;
    }

    public JsonObject getCustomJson() {
        return customJson;
    }
}
