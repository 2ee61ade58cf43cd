// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bar sets of a chart, the bar width (in x units) and the value ranges over all sets. */
public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;
    private float mYMin;
    private float mYMax;
    private float mXMin;
    private float mXMax;

    public BarData(IBarDataSet... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
        notifyDataChanged();
    }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }

    public int getDataSetCount() { return mDataSets.size(); }

    public IBarDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public List<IBarDataSet> getDataSets() { return mDataSets; }

    /** Recomputes the value ranges after the entries changed. */
    public void notifyDataChanged() {
        mYMin = Float.MAX_VALUE; mYMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE;
        boolean any = false;
        for (IBarDataSet set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            any = true;
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
        }
        if (!any) { mYMin = 0f; mYMax = 0f; mXMin = 0f; mXMax = 0f; }
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    public Entry getEntryForHighlight(Highlight highlight) {
        IBarDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(highlight.getX());
    }
}
