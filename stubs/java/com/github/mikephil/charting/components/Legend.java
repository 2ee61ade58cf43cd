// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves. Only the
// members this app calls; written from the callers.
package com.github.mikephil.charting.components;

/** The chart's legend; this app only switches it off. */
public class Legend extends ComponentBase {
}
