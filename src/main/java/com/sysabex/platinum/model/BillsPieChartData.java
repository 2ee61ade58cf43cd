/*
 * Holds the data for one pie-chart slice: its angle, color int, a Region for its area and two
 * width factors. Each field is set and read only through plain accessors, and there is no
 * validation or derived state.
 */
package com.sysabex.platinum.model;

import android.graphics.Region;

public class BillsPieChartData {
    private double angle;
    private int color;
    private Region region;
    /**
     * Both widths start at 1.0f until set; region stays null until setRegion is called.
     */
    private float regionWidth = 1.0f;
    private float regionWidthDensity = 1.0f;

    public double getAngle() {
        return this.angle;
    }

    public int getColor() {
        return this.color;
    }

    public Region getRegion() {
        return this.region;
    }

    public float getRegionWidth() {
        return this.regionWidth;
    }

    public float getRegionWidthDensity() {
        return this.regionWidthDensity;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setRegionWidth(float regionWidth) {
        this.regionWidth = regionWidth;
    }

    public void setRegionWidthDensity(float regionWidthDensity) {
        this.regionWidthDensity = regionWidthDensity;
    }
}
