/*
 * Carries device and app state captured at a crash. Gson serializes it under short keys, and it is
 * tagged with the event code returned from eventCode(). Fields are filled only through setters, so
 * anything not set keeps its default value.
 */
package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

import java.util.Date;

public class ObsalioEventCrash extends ObsalioEvent {

    /**
     * Returned by eventCode(); changing this string changes how the event is identified.
     */
    private static final String EVENT_CODE = "n:cr";

    /**
     * The serialized keys come from these annotations, not from the field names, so fields can be
     * renamed freely, but the key strings must stay distinct within this class.
     */
    @SerializedName("eb")
    private String model;
    /**
     * The RAM and disk fields are primitive doubles and read 0.0 when never set, while the boxed
     * Boolean, Integer and Date fields below stay null.
     */
    @SerializedName("ec")
    private double currentRam;
    @SerializedName("ed")
    private double totalRam;
    @SerializedName("eo")
    private double currentDisk;
    @SerializedName("fe")
    private double totalDisk;
    @SerializedName("eg")
    private String orientation;
    @SerializedName("eh")
    private String manufacturer;
    @SerializedName("et")
    private String stackTrace;
    @SerializedName("ea")
    private String appVersion;
    @SerializedName("ef")
    private String osVersion;

    @SerializedName("fx")
    private String name;
    @SerializedName("fk")
    private String appBuild;
    @SerializedName("fp")
    private String architecture;
    @SerializedName("fo")
    private String resolution;
    @SerializedName("fs")
    private String openGlVersion;
    @SerializedName("fg")
    private Boolean isRooted;
    @SerializedName("ff")
    private Integer batteryLevel;
    /**
     * The date is written in whatever format the Gson instance doing the serialization is
     * configured with.
     */
    @SerializedName("fi")
    private Date time;
    @SerializedName("fh")
    private Boolean isOnline;


    public void setModel(String model) {
        this.model = model;
    }

    public void setCurrentRam(double currentRam) {
        this.currentRam = currentRam;
    }

    public void setTotalRam(double totalRam) {
        this.totalRam = totalRam;
    }

    public void setCurrentDisk(double currentDisk) {
        this.currentDisk = currentDisk;
    }

    public void setTotalDisk(double totalDisk) {
        this.totalDisk = totalDisk;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppBuild(String appBuild) {
        this.appBuild = appBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setArchitecture(String architecture) {
        this.architecture = architecture;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setOpenGlVersion(String openGlVersion) {
        this.openGlVersion = openGlVersion;
    }

    public void setRooted(Boolean rooted) {
        isRooted = rooted;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    @Override
    protected String eventCode() {

        return EVENT_CODE;
    }
}
