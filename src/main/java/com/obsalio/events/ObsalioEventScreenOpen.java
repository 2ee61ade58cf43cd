/*
 * Records opening a screen with the current and previous page ids and their view lists, all set
 * once in the constructor. It uses the same keys ee to eh as the screen-close event, so both
 * describe pages the same way.
 */
package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

import java.util.List;

public class ObsalioEventScreenOpen extends ObsalioEvent {

    private static final String EVENT_CODE = "n:sco";

    @SerializedName("ee")
    private String pageId;
    @SerializedName("ef")
    private String prevPageId;
    @SerializedName("eg")
    private List<String> viewList;
    @SerializedName("eh")
    private List<String> prevViewList;

    /**
     * The view lists are kept as the caller's references, not copied.
     */
    public ObsalioEventScreenOpen(String pageId, String prevPageId, List<String> viewList, List<String> prevViewList) {
        this.pageId = pageId;
        this.prevPageId = prevPageId;
        this.viewList = viewList;
        this.prevViewList = prevViewList;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
