// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** What every chart component has: on/off, text size (set in dp, kept in px), text colour, offsets. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public float getTextSize() { return mTextSize; }
    public void setTextSize(float sizeDp) { mTextSize = Utils.convertDpToPixel(sizeDp); }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public float getXOffset() { return mXOffset; }
    public void setXOffset(float dp) { mXOffset = Utils.convertDpToPixel(dp); }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float dp) { mYOffset = Utils.convertDpToPixel(dp); }
}
