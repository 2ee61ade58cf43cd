package com.sysabex.lib.mapkit;

import android.graphics.Bitmap;

/**
 * Stand-in for the maker's map kit library (not in the repository, not served): a marker placed on
 * the map, with its position, title, icon and tag.
 */
public class MapMarker {

    private final int id;
    private final double latitude;
    private final double longitude;
    private final String title;
    private Bitmap icon;
    private Object tag;

    public MapMarker(int id, double latitude, double longitude, String title, Bitmap icon) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
