/*
 * Records leaving a screen: the page and the one before it, the view lists of both, the time
 * spent, the inputs and an exit flag. All values are set once through the constructor and
 * serialized under short keys.
 */
package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

import java.util.List;

public class ObsalioEventScreenClose extends ObsalioEvent {

    private static final String EVENT_CODE = "n:scc";

    @SerializedName("ee")
    private String pageId;
    @SerializedName("ef")
    private String prevPageId;
    @SerializedName("eg")
    private List<String> viewList;
    @SerializedName("eh")
    private List<String> prevViewList;
    /**
     * A boxed Double, so passing null leaves it null rather than 0.0.
     */
    @SerializedName("el")
    private Double timeInPage;
    @SerializedName("ea")
    private String inputs;
    @SerializedName("fg")
    private Boolean exitFlag;

    /**
     * The lists are stored by reference, so changes the caller makes after construction appear
     * when the event is serialized.
     */
    public ObsalioEventScreenClose(String pageId, String prevPageId, List<String> viewList, List<String> prevViewList, Double timeInPage, String inputs, Boolean exitFlag) {
        this.pageId = pageId;
        this.prevPageId = prevPageId;
        this.viewList = viewList;
        this.prevViewList = prevViewList;
        this.timeInPage = timeInPage;
        this.inputs = inputs;
        this.exitFlag = exitFlag;
    }

    @Override
    protected String eventCode() {

        return EVENT_CODE;
    }
}
