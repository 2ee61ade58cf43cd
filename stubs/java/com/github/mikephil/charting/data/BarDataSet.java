// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

/** A list of bars with a label, a colour (or gradients, one per bar in turn) and drawing switches. */
public class BarDataSet implements IBarDataSet {
    protected List<BarEntry> mEntries;
    protected final String mLabel;
    protected int mColor = Color.rgb(140, 234, 255);
    protected List<GradientColor> mGradientColors = null;
    protected boolean mDrawValues = true;
    protected boolean mHighlightEnabled = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals != null ? yVals : new ArrayList<>();
        mLabel = label;
    }

    public String getLabel() { return mLabel; }

    public void setValues(List<BarEntry> values) {
        mEntries = values != null ? values : new ArrayList<>();
    }

    public List<BarEntry> getValues() { return mEntries; }

    public void setColor(int color) { mColor = color; }

    @Override
    public int getColor() { return mColor; }

    public void setGradientColors(List<GradientColor> gradientColors) { mGradientColors = gradientColors; }

    public List<GradientColor> getGradientColors() { return mGradientColors; }

    /** The gradient of the bar at index, or null when the set has no gradients. */
    @Override
    public GradientColor getGradientColor(int index) {
        if (mGradientColors == null || mGradientColors.isEmpty()) return null;
        return mGradientColors.get(index % mGradientColors.size());
    }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override
    public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }

    @Override
    public boolean isHighlightEnabled() { return mHighlightEnabled; }

    @Override
    public int getEntryCount() { return mEntries.size(); }

    @Override
    public BarEntry getEntryForIndex(int index) { return mEntries.get(index); }

    public int getEntryIndex(BarEntry e) { return mEntries.indexOf(e); }

    @Override
    public BarEntry getEntryForXValue(float x) {
        for (BarEntry e : mEntries) {
            if (e.getX() == x) return e;
        }
        return null;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : mEntries) min = Math.min(min, e.getY());
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : mEntries) max = Math.max(max, e.getY());
        return mEntries.isEmpty() ? 0f : max;
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : mEntries) min = Math.min(min, e.getX());
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : mEntries) max = Math.max(max, e.getX());
        return mEntries.isEmpty() ? 0f : max;
    }
}
