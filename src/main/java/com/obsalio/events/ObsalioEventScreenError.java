/*
 * Describes an error shown on a screen: the page id, title and message, each set through its
 * setter and serialized under its short key with event code n:see.
 */
package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ObsalioEventScreenError extends ObsalioEvent {

    private static final String EVENT_CODE = "n:see";

    @SerializedName("ee")
    private String pageId;
    @SerializedName("ea")
    private String errorTitle;
    @SerializedName("eb")
    private String errorMessage;

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
