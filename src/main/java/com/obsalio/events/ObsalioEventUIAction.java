package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

/**
 * UI-action event under code "n:ua", describing one action on a view.
 */
public class ObsalioEventUIAction extends ObsalioEvent {

    private static final String EVENT_CODE = "n:ua";

    /**
     * Id of the view that action performed on
     */
    @SerializedName("ea")
    private String itemId;

    /**
     * Value of the view that action performed on
     */
    @SerializedName("eb")
    private String value;

    /**
     * Id of the page of the view that action performed on
     */
    @SerializedName("ee")
    private String page;

    /**
     * Type of action on the view
     */
    @SerializedName("ed")
    private Integer actionType;

    public String getItemId() {
        return itemId;
    }

    public String getValue() {
        return value;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Identifies this event type as "n:ua" to the base event.
     */
    @Override
    protected String eventCode() {

        return EVENT_CODE;
    }
}
