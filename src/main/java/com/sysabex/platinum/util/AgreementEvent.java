package com.sysabex.platinum.util;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

import java.util.Date;

/**
 * The step counter's event for the push service: whether the steps could be read (and the health
 * service's access was granted), with the title, the steps, the days the goal was met and the date.
 * It goes under the step counter's event code, with the keys of the newer generation's
 * AdimsayarChartOpen for the fields the two share.
 */
public class AgreementEvent extends ObsalioEvent {

    @SerializedName("ea")
    private String title;
    @SerializedName("ec")
    private Integer steps;
    @SerializedName("ed")
    private Integer goalCount;
    @SerializedName("fg")
    private Boolean success;
    @SerializedName("fh")
    private Boolean granted;
    @SerializedName("fi")
    private Date date;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setGoalCount(int goalCount) {
        this.goalCount = goalCount;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public void setAgreed(boolean agreed) {
        setGranted(agreed);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    protected String eventCode() {
        return "yis";
    }
}
