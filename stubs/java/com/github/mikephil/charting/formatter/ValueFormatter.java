// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label text. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
