package com.lorrolix.main.util.barChart

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * BarChart that ignores a highlight request matching the current one and also ignores null
 * requests, so null does not clear a selection.
 */
class TBarChart : BarChart {

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context,attrs: AttributeSet) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
            )

    private fun isHighLightedBefore(h: Highlight?): Boolean {

        // Only the a fields are compared, so highlights that differ in anything else still count
        // as already set.
        if (h == null || mIndicesToHighlight == null) return false

        return mIndicesToHighlight.any {
            it.x == h.x
        }
    }

    override fun highlightValue(highlight: Highlight?, callListener: Boolean) {

        // Ignore a highlight that is already set

        if(!isHighLightedBefore(highlight) && highlight != null)
        {

            var h: Highlight? = highlight

            // set the indices to highlight
            // look up the entry for the highlight
            val e: Entry? = mData.getEntryForHighlight(highlight)

            if (e == null) {
                mIndicesToHighlight = null
                h = null
            } else {

                // The highlight is kept only when the looked-up entry's x equals highlight.x;
                // otherwise the selection is cleared.
                if (e.x == highlight.x) {
                    mIndicesToHighlight = arrayOf(highlight)
                } else {
                    mIndicesToHighlight = null
                    h = null
                }
            }

            // callbacks to update the UI
            if (callListener && mSelectionListener != null) {
                if (!valuesToHighlight()) {
                    mSelectionListener.onNothingSelected()
                } else {
                    // notify the listener
                    if (h != null) {
                        // Fires only when a highlight survived the lookup above.
                        mSelectionListener.onValueSelected(e, h)
                    }
                }
            }

            // redraw the chart
            invalidate()
        }

    }

}
