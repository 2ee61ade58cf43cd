// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Labels an axis with the given strings, value 0 getting the first; other values get no label. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) mValues.addAll(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.size() && index == value ? mValues.get(index) : "";
    }
}
